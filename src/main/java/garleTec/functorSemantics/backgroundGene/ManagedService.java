package garleTec.functorSemantics.backgroundGene;

/** Base of a static ad facade; the state it shares lives in {@link generateSmImme}. */
public class ManagedService extends generateSmImme {
}
