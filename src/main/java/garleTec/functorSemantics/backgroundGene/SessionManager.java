/*
 * Answers whether any plugins are loaded and whether ads are allowed, finds whether any plugin is
 * showing an ad, and ends every plugin's session.
 */
package garleTec.functorSemantics.backgroundGene;

import app.ads.popup.AppEntry;

/** The ad sessions: the loaded plugins and those showing an ad. */
class SessionManager {
    static boolean isAvailable() {
        return !PluginRegistry.pluginMap.isEmpty();
    }

    static boolean isEnabled() {
        return PluginRegistry.isAllowed();
    }

    static boolean isAnySessionActive() {
        for (AppEntry plugin : PluginRegistry.pluginMap.values()) {
            // The first visible plugin is enough; the scan stops there.
            if (plugin.isVisible2()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every plugin is marked finished, whether or not it was showing an ad.
     */
    static void stopSessions() {
        for (AppEntry plugin : PluginRegistry.pluginMap.values()) {
            plugin.markFinished();
        }
    }
}
