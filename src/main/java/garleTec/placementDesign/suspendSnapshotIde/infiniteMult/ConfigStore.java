package garleTec.placementDesign.suspendSnapshotIde.infiniteMult;

import org.json.JSONObject;

/** Holds the remote config JSON once it has arrived; RemoteConfig reads it before the bundled values. */
public final class ConfigStore {
    private static JSONObject configJson;

    private ConfigStore() { }

    public static JSONObject getConfigJson() {
        return configJson;
    }

    /** Called once the config is there : at once when it is already there. */
    public static void setReadyCallback(Completable callback) {
        if (configJson != null) {
            callback.onComplete();
        }
    }
}
