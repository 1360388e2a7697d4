/*
 * Maps an AppEntry to a ScorePair whose score and limit are both the entry's getBestPrice(2)
 * result, so the two fields start equal.
 */
package garleTec.functorSemantics.backgroundGene.ads;

import app.ads.popup.AppEntry;

import garleTec.functorSemantics.backgroundGene.ScoreRecordMapper;
import garleTec.functorSemantics.backgroundGene.ScorePair;

class RecordMapper extends ScoreRecordMapper {
    @Override
    public ScorePair apply(AppEntry entry) {
        ScorePair sp = new ScorePair();
        sp.setScore(entry.getBestPrice(2));
        sp.setLimit(entry.getBestPrice(2));
        return sp;
    }
}
