/*
 * Coordinates sharing from one Activity. The schedule methods post small tasks that fill
 * ShareState, launchShare posts ShareIntentTask to open the chooser, and the resume hook turns the
 * return from the chooser into a ShareState.report. attach has to run first, because launchShare
 * refuses to post while the stored activity is null. toShareUri converts a stored image path into
 * a URI the chooser can pass on. All state is static, so a single flag and timestamp track the
 * current share.
 */
package garleTec.placementDesign.suspendSnapshotIde.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.laSoluCha;

import solraLin.clonPse.chainLockRes.projOverride;

import decoding.StringDecoder;

public class ShareLauncher {

    /**
     * Holds the time in ms at which the chooser was last started, and is compared with
     * shareWindowMs on resume.
     */
    private static long lastShareTime = 0;
    private static final int shareWindowMs = 4000;
    private static final String logTag = StringDecoder.decodeLeadingKey((byte) '\u008B', new byte[]{}, new byte[]{});

    static Activity activity;
    /**
     * ShareIntentTask sets this after the chooser starts and the next resume clears it, so each
     * started share produces at most one report.
     */
    static boolean shareInFlight = false;
    private static final int postDelayMs = 50;

    static long recordShareTime(long timeMs) {
        return lastShareTime = timeMs;
    }

    public static void onActivityResumed(Activity activity) {
        AppLogger.logInfo(logTag, StringDecoder.decodeLeadingKey((byte) '\u008B', new byte[]{}, new byte[]{}));
        // For example, a chooser started at 10000 ms and a resume at 15000 ms give an elapsed time
        // of 5000, which is above 4000, so the code is 200. A resume at 12000 ms gives 2000, so
        // the code is 0.
        if (shareInFlight) {
            // Coming back later than shareWindowMs after the chooser opened is reported as code 200, sooner as 0.
            final long elapsed = System.currentTimeMillis() - lastShareTime;
            if (elapsed > shareWindowMs) {
                ShareState.report("", 200, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) '\u008B'));
            } else {
                ShareState.report("", 0, StringDecoder.decodeLeadingKey((byte) '\u008B', new byte[]{}, new byte[]{}));
            }
            shareInFlight = false;
        }
    }

    public static void onActivityPaused(Activity activity) {
        AppLogger.logInfo(logTag, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) '\u008B', new byte[]{}));
    }

    public static void attach(Activity activity) {
        // The link and subject are posted before the activity field is set. Posting depends only
        // on projOverride.getCurrentActivity(), not on this field, and both tasks run 50 ms later.
        scheduleLink(laSoluCha.getStoreLink());
        scheduleSubject(laSoluCha.getAppTitle());
        ShareLauncher.activity = activity;
        AppLogger.logInfo(logTag, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) '\u008B', new byte[]{}));
    }

    public static void scheduleLink(String link) {
        postWhenReady(new SetLinkTask(link));
    }

    public static void scheduleSubject(String subject) {
        postWhenReady(new SetSubjectTask(subject));
    }

    public static void scheduleLabel(String label) {
        postWhenReady(new LogEventTask(label));
    }

    public static void scheduleImagePath(String path) {
        postWhenReady(new SetImagePathTask(path));
    }

    public static void scheduleText(String text) {
        postWhenReady(new ReportErrorTask(text));
    }

    /**
     * When projOverride.getCurrentActivity() returns null, the task is logged and dropped rather
     * than queued. The no-argument Handler binds to the calling thread's Looper, so the task runs
     * on that thread after 50 ms.
     */
    private static void postWhenReady(Runnable task) {
        if (projOverride.getCurrentActivity() == null) {
            AppLogger.logError(logTag, StringDecoder.decodeLeadingKey((byte) '\u008B', new byte[]{}, new byte[]{}));
            return;
        }
        Handler h = new Handler();
        h.postDelayed(new NullSafeRunnable(task), postDelayMs);
    }

    /**
     * Returns null for a null or empty path, for a path no branch recognises, and on any
     * exception. The checks run in order: two prefixes whose paths are parsed as a URI unchanged,
     * then an existing file served through FileProvider with the package name as authority, then a
     * marker whose stripped path is opened as an asset.
     */
    static Uri toShareUri(Context ctx, String path) {
        if (TextUtils.isEmpty(path)) return null;
        try {
            if (path.startsWith(StringDecoder.decodeLeadingKey((byte) '\u008B', new byte[]{}, new byte[]{}))
                    || path.startsWith(StringDecoder.decodeLeadingKey((byte) '\u008B', new byte[]{}, new byte[]{}))) {
                return Uri.parse(path);
            }
            File f = new File(path);
            if (f.exists()) {
                return FileProvider.getUriForFile(ctx, ctx.getPackageName(), f);
            }
            if (path.contains(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) '\u008B'))) {
                String assetPath = path.replaceFirst(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) '\u008B'), "")
                        .replaceFirst(StringDecoder.decodeLeadingKey((byte) '\u008B', new byte[]{}, new byte[]{}), "");
                // The asset is decoded and then re-encoded as a JPEG at quality 100 into a temp
                // file in the cache dir, so that FileProvider can serve it. A null bitmap means
                // the stream could not be decoded.
                Bitmap bitmap = BitmapFactory.decodeStream(ctx.getAssets().open(assetPath));
                if (bitmap == null) return null;
                File out = File.createTempFile(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) '\u008B'),
                        StringDecoder.decodeLeadingKey((byte) '\u008B', new byte[]{}, new byte[]{}), ctx.getCacheDir());
                FileOutputStream fos = new FileOutputStream(out);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                return FileProvider.getUriForFile(ctx, ctx.getPackageName(), out);
            }
        } catch (Exception e) {
            AppLogger.logError(logTag, StringDecoder.decodeLeadingKey((byte) '\u008B', new byte[]{}, new byte[]{}) + e.getMessage());
        }
        return null;
    }

    public static boolean launchShare() {
        if (activity == null) {
            AppLogger.logError(logTag, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) '\u008B'));
            return false;
        }
        // Posts to the main Looper with a 500 ms delay, which is postDelayMs times 10. A true
        // result means only that the task was posted, not that the chooser opened.
        new Handler(Looper.getMainLooper()).postDelayed(new ShareIntentTask(), postDelayMs*10);
        return true;
    }
}
