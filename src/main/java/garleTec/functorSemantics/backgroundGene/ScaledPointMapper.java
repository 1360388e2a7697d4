package garleTec.functorSemantics.backgroundGene;

import app.ads.popup.AppEntry;

/** Scores a plugin by its rewarded (type 11) ratio times a remote factor; a negative ratio passes unscaled. */
class ScaledPointMapper extends ScoreRecordMapper {
    final float scale;

    ScaledPointMapper(float scale) {
        this.scale = scale;
    }

    @Override
    public ScorePair apply(AppEntry plugin) {
        ScorePair pair = new ScorePair();
        double ratio = plugin.getRatioAt(11);
        pair.setLimit(ratio);
        pair.setScore(ratio < 0.0 ? ratio : ratio * scale);
        return pair;
    }
}
