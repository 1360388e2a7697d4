package garleTec.placementDesign.suspendSnapshotIde;

import android.content.Context;

import garleTec.functorSemantics.logging.AppLogger;

/** The app's bundled settings: each value is a string resource named by its key. */
public class laSoluCha {
    public static String appByteDatabase(String key) {
        return appByteDatabase(key, AppLogger.getAppContext());
    }

    public static String appByteDatabase(String key, Context context) {
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }

    /** The app's title. */
    public static String pairMagiPass() {
        Context context = AppLogger.getAppContext();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** The app's store page, the link that a share carries. */
    public static String robustLifetimeCa() {
        return "https://play.google.com/store/apps/details?id=" + AppLogger.getAppContext().getPackageName();
    }
}
