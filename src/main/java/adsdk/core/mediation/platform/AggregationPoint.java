package adsdk.core.mediation.platform;

/** One network in the fallback order of the ad manager, with how often it was shown from there. */
public class AggregationPoint {
    private final String name;
    private int shown;

    public AggregationPoint(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void markShown() {
        shown++;
    }
}
