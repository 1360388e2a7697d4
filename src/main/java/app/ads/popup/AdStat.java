package app.ads.popup;

/**
 * One network's entry in the ranking: its weight (count), how often it was shown (attempts), and,
 * once ranked, the totals it is compared against. The network furthest below its weighted share
 * comes first.
 */
public class AdStat implements Comparable<AdStat> {
    private final String name;
    private int count;
    private int attempts;
    private double totalWeight;
    private double totalAttempts;

    public AdStat(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getAttempts() {
        return attempts;
    }

    public void recordAttempt() {
        attempts++;
    }

    /** A stat without a weight of its own takes the store's weight. */
    public boolean usesDefaultWeight() {
        return count <= 0;
    }

    public void setRate(double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public void setScore(double totalAttempts) {
        this.totalAttempts = totalAttempts;
    }

    public void reset() {
        attempts = 0;
    }

    /** How far the share of shows lies below the share of weight (more is more owed). */
    double deficit() {
        double weightShare = totalWeight > 0 ? count / totalWeight : 0;
        double attemptShare = totalAttempts > 0 ? attempts / totalAttempts : 0;
        return weightShare - attemptShare;
    }

    @Override
    public int compareTo(AdStat other) {
        return Double.compare(other.deficit(), deficit());
    }

    @Override
    public String toString() {
        return name + ":" + count + "/" + attempts;
    }
}
