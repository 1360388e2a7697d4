package garleTec.functorSemantics.backgroundGene;

/** Scores a plugin by its rewarded (type 11) ratio as it is. */
class PassthroughFunction extends ScaledPointMapper {
    PassthroughFunction() {
        super(1f);
    }
}
