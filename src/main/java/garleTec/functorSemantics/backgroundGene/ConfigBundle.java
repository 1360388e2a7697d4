package garleTec.functorSemantics.backgroundGene;

/** One show candidate: its name, how a plugin scores for it, and what is done with the chosen plugin. */
public class ConfigBundle {
    public String label;
    public ScoreRecordMapper secondary;
    public NoOpConsumer primary;
}
