/*
 * Maps a plugin to a ScorePair whose score and limit both start as its timeout in seconds. When
 * flag 45 is on, the timeout is exactly 0 and the network name equals getString06, the score
 * becomes 9999 while the limit stays 0.
 */
package garleTec.functorSemantics.backgroundGene;

import app.ads.popup.AppEntry;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.constants.RemoteConfig;

import codec.StringDecoder;

class DefaultScoreRecordMapper extends ScoreRecordMapper {
    @Override
    public ScorePair apply(AppEntry plugin) {
        ScorePair pair = new ScorePair();
        pair.setScore(plugin.getTimeoutSeconds());
        pair.setLimit(plugin.getTimeoutSeconds());
        String network = AppEntry.networkName(plugin.getNetwork());
        AppLogger.logInfo(ShowReporter.getTag(),
                StringDecoder.decodeKeyMiddle(new byte[0], (byte) -69, new byte[0]) + network);
        // Overrides the score for the configured network when its timeout is zero
        if (RemoteConfig.isFlag45() && plugin.getTimeoutSeconds() == 0.0d && RemoteConfig.getString06().equals(network)) {
            pair.setScore(9999.0d);
        }
        return pair;
    }
}
