/*
 * Runnable that, when run, ends at most one session through its FeatureGate. If flag 50 is set, it
 * only stops the ad loader. In RANKED or WEIGHTED mode it walks the reward plugins in list order
 * and picks the first whose entry passes the checks for the current orientation, then records an
 * attempt on that stat. In any other mode it takes the first visible (landscape) or ready entry
 * from the plugin map.
 */
package garleTec.functorSemantics.backgroundGene;

import java.util.ArrayList;

import app.ads.popup.AdStat;
import app.ads.popup.AppEntry;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.iterConsole.referencePackage;
import garleTec.placementDesign.suspendSnapshotIde.constants.RemoteConfig;

import codec.StringDecoder;

class BackgroundSyncTask implements Runnable{
    final FeatureGate owner;
    BackgroundSyncTask(FeatureGate featureGate){
        owner = featureGate;
    }
    @Override
    public void run() {
        AppLogger.logInfo(FeatureGate.LOG_TAG, StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -16));

        // Checked before anything else, so no session is stopped while this flag is on, even when
        // no loader exists.
        if (RemoteConfig.isFlag50()) {
            AppLogger.logWarning(FeatureGate.LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[0], (byte) -16, new byte[0]));
            if (AppEntry.getAdLoader() != null) {
                AppEntry.getAdLoader().stopLoading();
                return;
            }
            return;
        }

        if (PluginRegistry.resolveStatus() == LoadMode.RANKED || PluginRegistry.resolveStatus() == LoadMode.WEIGHTED) {
            AppLogger.logInfo(FeatureGate.LOG_TAG, StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -16));
            ArrayList<AdStat> rewardPlugins = PluginRegistry.getRewardPlugins();
            for (int i = 0; i < rewardPlugins.size(); i++) {
                AdStat stat = rewardPlugins.get(i);
                try {
                    // A name with no map entry gives null and falls through to continue.
                    AppEntry iAdPlugin = PluginRegistry.pluginMap.get(stat.getName());
                    // Landscape requires isClosed, isVisible2 and isShowable, and passes true to
                    // stopSession. The other orientation requires isFinished2, isReady6 and
                    // isShowable, and passes false.
                    if (referencePackage.isManifestLandscape()) {
                        if (iAdPlugin != null && iAdPlugin.isClosed() && iAdPlugin.isVisible2()) {
                            if (iAdPlugin.isShowable()) {
                                owner.stopSession(iAdPlugin, true);
                                // recordAttempt runs only after stopSession returns. If
                                // stopSession throws, the catch logs it, no attempt is recorded
                                // and the loop moves to the next plugin.
                                stat.recordAttempt();
                                return;
                            } else {
                                continue;
                            }
                        } else {
                            continue;
                        }
                    } else {
                        if (iAdPlugin != null && iAdPlugin.isFinished2()) {
                            if (iAdPlugin.isReady6()) {
                                if (iAdPlugin.isShowable()) {
                                    owner.stopSession(iAdPlugin, false);
                                    stat.recordAttempt();
                                    return;
                                } else {
                                    continue;
                                }
                            } else {
                                continue;
                            }
                        } else {
                            continue;
                        }
                    }
                } catch (Exception e) {
                    AppLogger.logError(FeatureGate.LOG_TAG, e.getMessage());
                }
            }
            // Logs only when there were no reward plugins at all. A non-empty list with no
            // qualifying entry returns silently.
            if (rewardPlugins.size() == 0) {
                AppLogger.logError(FeatureGate.LOG_TAG, StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -16));
                return;
            }
            return;
        }
        // Unlike the ranked path, this checks only isVisible2 or isReady6 and records no attempt.
        for (AppEntry loader : PluginRegistry.pluginMap.values()) {
            if (referencePackage.isManifestLandscape()) {
                if (loader != null && loader.isVisible2()) {
                    owner.stopSession(loader, true);
                    return;
                }
            } else if (loader != null && loader.isReady6()) {
                owner.stopSession(loader, false);
                return;
            }
        }
    }
}
