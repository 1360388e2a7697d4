package garleTec.functorSemantics.backgroundGene;

import androidx.arch.core.util.Function;

import app.ads.popup.AppEntry;

/**
 * Base mapper that ignores the plugin and returns a new ScorePair. DefaultScoreRecordMapper
 * overrides apply to fill it in.
 */
public class ScoreRecordMapper implements Function<AppEntry, ScorePair> {
    @Override
    public ScorePair apply(AppEntry abstractPlugin) {
        return new ScorePair();
    }
}
