/*
 * Tries every bundle against every registered plugin and keeps the single highest-scoring pair. It
 * logs only that pair and runs only that bundle's consumer, and returns false without running
 * anything when no pair qualifies.
 */
package garleTec.functorSemantics.backgroundGene;

import app.ads.popup.AppEntry;
import garleTec.functorSemantics.logging.AppLogger;

/** Picks, over every candidate and plugin, the best eligible score and runs that candidate's action on that plugin. */
public class ActionSelector {
    public static boolean selectBest(ConfigBundle[] bundles, String label) {
        ConfigBundle bestBundle = null;
        AppEntry bestPlugin = null;
        double bestScore = 0;
        for (ConfigBundle bundle : bundles) {
            for (AppEntry plugin : PluginRegistry.pluginMap.values()) {
                ScorePair pair = bundle.secondary.apply(plugin);
                // A negative limit, or a score of zero or less, excludes the pair, and with every
                // pair excluded bestPlugin stays null.
                if (pair.limit < 0 || pair.score <= 0) {
                    continue;
                }
                // The strict greater-than keeps the first pair on a tie: scores 3 then 3 leave the
                // first bundle and plugin chosen.
                if (bestPlugin == null || pair.score > bestScore) {
                    bestScore = pair.score;
                    bestBundle = bundle;
                    bestPlugin = plugin;
                }
            }
        }
        if (bestPlugin == null) {
            return false;
        }
        AppLogger.logDebug(label, bestBundle.label + bestPlugin.buildSlotKey());
        bestBundle.primary.accept(bestPlugin);
        return true;
    }
}
