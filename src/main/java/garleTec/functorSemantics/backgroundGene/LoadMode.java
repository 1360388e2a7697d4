package garleTec.functorSemantics.backgroundGene;

/** How the registry picks a plugin: ALL ignores the per-plugin selection, RANKED and WEIGHTED follow the ranking. */
public enum LoadMode {
    ALL,
    RANKED,
    WEIGHTED
}
