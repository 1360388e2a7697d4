/*
 * Static entry points that turn launch, overlay, layout and shutdown requests into task objects
 * posted to the main thread through PluginRegistry.runOnMain or runOnMainDelayed. The class also
 * owns the delayed-launch timer: scheduleDelayed posts one ResetBuildTask on a main-looper
 * Handler, guarded by the scheduled and pendingRun flags. cancelPending and reset undo that post.
 * The two Pending flags let resumePending replay arConSign and raMethodCompatible later, and the
 * reset helpers clear the LaunchStateBase flags that BackgroundLaunchTask gates on.
 */
package garleTec.functorSemantics.backgroundGene;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import app.ads.popup.AppEntry;

import garleTec.functorSemantics.logging.AppLogger;

import textcodec.StringDecoder;

public class tagSignalHan extends LaunchStateBase
{
    static RelativeLayout.LayoutParams rlMainLay;
    static boolean inited;
    private static final long POLL_INTERVAL_MS = 1000L;

    static final String entryTag = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -10);
    static String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -10);
    // 为 true 时 resumePending 会调用 arConSign()
    public static boolean arConSignPending=false;
    // 为 true 时 resumePending 会调用 raMethodCompatible()
    public static boolean raMethodPending=false;
    static boolean enabled =true;
    static boolean scheduled=false;
    /**
     * Bound to the main looper, so delayedTask runs on the main thread. cancelPending removes the
     * post only because it uses this same Handler and Runnable instance.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    static boolean pendingRun=false;
    // 由 scheduleDelayed 延时投递的任务
    private static Runnable delayedTask =new ResetBuildTask();


    @SuppressLint("NamingConventionWarning")
    public static void hookBuild()
    {
        // Passing false makes the launch pass set AppEntry.canLoad if it gets past its gates.
        startLaunch(false);
    }

    @SuppressLint("NamingConventionWarning")
    public static void startLaunch(final boolean woof)
    {
        PluginRegistry.runOnMain(new BackgroundLaunchTask(woof));
    }

    @SuppressLint("NamingConventionWarning")
    public static void arConSign(final AppEntry plugin)
    {
        AppLogger.logInfo(logTag,plugin.buildSlotKey() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -10, new byte[]{}));
        PluginRegistry.runOnMain(new OverlayLayoutTask(plugin));
    }

    @SuppressLint("NamingConventionWarning")
    public static void assoPol(final int x, final int y, final boolean bl){
        PluginRegistry.runOnMain(new LayoutUpdateTask(x, y, bl));
    }

    @SuppressLint("NamingConventionWarning")
    public static void gameImmuSem(){
            PluginRegistry.runOnMain(new Runnable()
            {
                @Override
                public void run() {

                }
            });

    }

    @SuppressLint("NamingConventionWarning")
    public static void distFle() {
        PluginRegistry.runOnMain(new NoOpTask());
    }

    @SuppressLint("NamingConventionWarning")
    public static void arConSign()
    {
        AppLogger.logInfo(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -10, new byte[]{}));
        PluginRegistry.runOnMain(new SnapshotRefreshTask());
        // Besides the refresh task, this always queues a ShutdownTask(false) through inRetu,
        // posted after SnapshotRefreshTask.
        inRetu();
    }

    @SuppressLint("NamingConventionWarning")
    public static void queueShutdown(final boolean stopFlag)
    {

        PluginRegistry.runOnMain(new ShutdownTask(stopFlag));
    }

    @SuppressLint("NamingConventionWarning")
    public static void inRetu(){
        queueShutdown(false);
    }

    @SuppressLint("NamingConventionWarning")
    public static void messageConstantEf()
    {
        PluginRegistry.runOnMain(new ResetStateTask());
    }

    @SuppressLint("NamingConventionWarning")
    public static void raMethodCompatible(){
        // Nothing in this class clears raMethodPending, so each later resumePending posts another
        // ReleaseAllTask one second out.
        raMethodPending = true;

        PluginRegistry.runOnMainDelayed(new ReleaseAllTask(), 1000L);
    }

    public static void scheduleDelayed()
    {
        // scheduled and pendingRun are set together below and cleared together in cancelPending,
        // so at most one delayedTask is in the queue at a time.
        if (scheduled) return;

        if (pendingRun)
        {
            AppLogger.logWarn(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -10, new byte[]{}));
            return;
        }

        pendingRun = true;
        long delay = LaunchStateBase.getRemainingDelay();
        // Posted 10 ms past the remaining delay. With 2500 ms left, delayedTask fires about 2510
        // ms from now.
        mainHandler.postDelayed(delayedTask, delay + 10L);
        scheduled = true;
    }

    public static void cancelPending()
    {
        pendingRun = false;
        // Both flags are cleared along with the queued post, so the next scheduleDelayed can post
        // again.
        mainHandler.removeCallbacks(delayedTask);
        scheduled = false;
    }


    public static void resumePending()
    {
        if (arConSignPending)
        {
            // With arConSignPending set, queueShutdown(false) is posted twice: once inside
            // arConSign and once by the inRetu call below.
            arConSign();
        }
        inRetu();
        if (raMethodPending)
        {
            raMethodCompatible();
        }
    }



    /** A plugin was (re)enabled: bind it to the interstitial area. */
    public static void bindSignal(AppEntry plugin)
    {
        arConSign(plugin);
    }

    /** The plugins were reloaded: the next request starts from a clean state. */
    public static void onReloaded()
    {
        LaunchStateBase.loaded = false;
        LaunchStateBase.initialized = false;
    }

    public static void reset()
    {
        // Unlike onReloaded, this also cancels the delayed post and clears inited.
        cancelPending();
        inited = false;
        LaunchStateBase.loaded = false;
        LaunchStateBase.initialized = false;
    }
}
