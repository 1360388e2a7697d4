package garleTec.functorSemantics.backgroundGene;

import androidx.arch.core.util.Function;

import app.ads.popup.AdLoader;

public class ScoreRecordMapper implements Function<AdLoader, ScorePair> {
    @Override
    public ScorePair apply(AdLoader abstractPlugin) {
        return new ScorePair();
    }
}
