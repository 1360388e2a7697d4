package garleTec.functorSemantics.backgroundGene.ads;

import app.ads.popup.AppEntry;

import garleTec.functorSemantics.backgroundGene.ScorePair;
import garleTec.functorSemantics.backgroundGene.ScoreRecordMapper;

/** Scores a plugin by its level for the interstitial variant (type 7). */
class InterstitialVariantLevelProvider extends ScoreRecordMapper {
    @Override
    public ScorePair apply(AppEntry entry) {
        ScorePair sp = new ScorePair();
        sp.setScore(entry.getLevel(7));
        sp.setLimit(entry.getLevel(7));
        return sp;
    }
}
