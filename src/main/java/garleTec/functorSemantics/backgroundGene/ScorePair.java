package garleTec.functorSemantics.backgroundGene;

/** A plugin's score for one candidate and the limit it must reach to be eligible (negative: not eligible). */
public class ScorePair {
    double score;
    double limit;

    public void setScore(double score) {
        this.score = score;
    }

    public void setLimit(double limit) {
        this.limit = limit;
    }
}
