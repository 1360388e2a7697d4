package garleTec.placementDesign.suspendSnapshotIde.cipher;

import garleTec.functorSemantics.depvufco.config.SharedConfig;
import garleTec.functorSemantics.logging.AppLogger;

/** Keeps a value in the app's default settings store, where SharedConfig.getString reads it. */
public final class StorageFacade {
    private StorageFacade() { }

    public static void store(String key, String value) {
        SharedConfig.getStore(AppLogger.getAppContext().getPackageName() + "_preferences").putString(key, value);
    }
}
