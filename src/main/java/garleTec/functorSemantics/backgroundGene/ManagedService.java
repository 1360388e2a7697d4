package garleTec.functorSemantics.backgroundGene;

/** Base of a static ad facade; the state it shares lives in {@link PluginRegistry}. */
public class ManagedService extends PluginRegistry {
}
