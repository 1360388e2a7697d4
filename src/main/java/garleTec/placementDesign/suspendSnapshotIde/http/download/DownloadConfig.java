/*
 * Holds the settings that DownloadConfigBuilder produced: the context, the executor, whether that
 * executor was supplied, and the cache directory. It also provides the helper that picks a
 * download directory on the device. The builder calls resolveDirectory when no cache directory was
 * set and then passes itself to the package-private constructor, so instances come from build().
 */
package garleTec.placementDesign.suspendSnapshotIde.http.download;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.util.concurrent.Executor;

import decoder.StringDecoder;

public class DownloadConfig {

    private static final String TAG = "";

    /**
     * Returns a subfolder of the app's external Downloads directory when external storage matches
     * the decoded state string and the permission check passes. Otherwise, or when that folder is
     * missing and cannot be created, it returns the app's internal cache directory.
     */
    public static File resolveDirectory(Context context, String subFolder) {
        File base = null;
        String state = StringDecoder.decodeBytes((byte) 194, new byte[] {}, new byte[] {});

        if (state.equals(Environment.getExternalStorageState())) {
            if (hasStoragePermission(context)) {
                base = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), subFolder);
            }
        }

        // Because && binds tighter than ||, a null base never reaches exists(), and mkdirs is
        // tried only when the folder does not exist yet.
        if (base == null || !base.exists() && !base.mkdirs()) {
            base = context.getCacheDir();
        }

        return base;
    }

    /**
     * Checks the decoded permission name against the calling process or this app.
     */
    private static boolean hasStoragePermission(Context context) {
        String permission = StringDecoder.decode(new byte[] {}, (byte) 194, new byte[] {});
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private final Executor executor;
    private final Context context;

    private final boolean customExecutor;
    private final File cacheDir;

    static String getTag() {
        return TAG;
    }

    public File getCacheDir() {
        return cacheDir;
    }

    public boolean isCustomExecutor() {
        return customExecutor;
    }

    public Executor getExecutor() {
        return executor;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Copies the builder's fields as they stand after applyDefaults has run.
     */
    DownloadConfig(DownloadConfigBuilder builder) {
        this.context = builder.context;
        this.executor = builder.executor;
        this.customExecutor = builder.customExecutor;
        this.cacheDir = builder.cacheDir;
    }
}
