/*
 * Each test starts the host through testhost.Host, drives one host part directly, and compares
 * what the shadow natives recorded. It reads them through told(), which first lets the main looper
 * and then the GL thread finish their queued work. Some tests expect a part to fail partway and
 * then check the state it leaves behind. @After destroys whichever controller the field holds, so
 * a test that destroys the host itself puts an unstarted one in its place.
 */
package solraLin.clonPse.chainLockRes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteException;
import android.media.AudioManager;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import garleTec.functorSemantics.sequExHardware.LaunchActivity;
import nativestub.GameLibrary;
import testhost.Host;

/** Audio focus, the key/value store, the video player, sensors and the game's hooks, from the launcher's start. */
@RunWith(RobolectricTestRunner.class)
public class HostPartsTest {
    private ActivityController<LaunchActivity> controller;
    private BaseUnityActivity activity;

    @Before
    public void startHost() {
        controller = Host.start();
        activity = controller.get();
    }

    @After
    public void destroyHost() {
        controller.destroy();
    }

    /**
     * Waits for the main looper and then for the GL thread before copying the records, so natives
     * reached from queued work are included. List.remove drops only the first "mostDialogClas[]",
     * the one the startup records.
     */
    private List<String> told() throws InterruptedException {
        Host.idle();
        GlQueue.idle(activity);
        List<String> calls = new ArrayList<>(GameLibrary.calls);
        calls.remove("mostDialogClas[]");
        return calls;
    }

    @Test
    public void focusLossAndGainReachTheGame() throws Exception {
        AudioFocusListener listener = new AudioFocusListener();
        // The asserted list below shows the mapping: a full loss is recorded as 1 and a gain as 0.
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        // Idling between the two changes lets the loss take effect before the gain arrives, so
        // audioActive can be checked as false in between.
        Host.idle();
        assertFalse(projOverride.audioActive);
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(Arrays.asList("blockDatagramDis[1]", "blockDatagramDis[0]"), told());
        assertTrue(projOverride.audioActive);
        assertTrue(projOverride.enabled);
    }

    @Test
    public void shortLossesTellTheGameTheirKind() throws Exception {
        AudioFocusListener listener = new AudioFocusListener();
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        // The two short losses are recorded as 2 and 3, and they leave projOverride.enabled false
        // until the release task runs.
        assertEquals(Arrays.asList("blockDatagramDis[2]", "blockDatagramDis[3]"), told());
        assertFalse(projOverride.enabled);
        new AudioFocusReleaseTask().run();
        assertTrue(projOverride.enabled);
        assertTrue(projOverride.audioActive);
    }

    @Test
    public void storeStopsAtItsHiddenCreateStatementAndAnswersUnopened() {
        try {
            // Opening the store is expected to throw SQLiteException the first time; the lookups
            // below must still answer with empty values.
            loadIdeProfile.platformBatc("profile", "kv");
            fail("DatabaseHelper.java:19 runs an empty CREATE text");
        } catch (SQLiteException expected) {
            // near "kv": syntax error
        }
        assertEquals("", loadIdeProfile.heapLink("unknown"));
        assertNull(loadIdeProfile.driverCusSave(0));
        assertEquals(0, loadIdeProfile.poEquality());

        controller.destroy();
        // After the host is destroyed, the same open returns false instead of throwing.
        assertFalse(loadIdeProfile.platformBatc("profile", "kv"));
        // An unstarted controller is enough here, because destroy is the only thing @After does
        // with it.
        controller = Robolectric.buildActivity(LaunchActivity.class);
    }

    @Test
    public void playerIsGivenAFileStartedPausedAndReleased() throws Exception {
        int id = immuGlobalIm.createPlayerView();
        Host.idle();
        // The player view is the last child that createPlayerView added to the content view.
        PlayerView player = (PlayerView) activity.contentView.getChildAt(activity.contentView.getChildCount() - 1);
        assertEquals(id, player.playerId);

        File clip = new File(activity.getCacheDir(), "clip.mp4");
        // An existing file from an earlier run also passes.
        assertTrue(clip.createNewFile() || clip.exists());
        // ShadowMediaPlayer can prepare only a data source registered with media info, here a
        // duration of 1000 ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse(clip.getPath())),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) shadowOf(player)).getFakeSurfaceHolder();
        // Robolectric never creates a real surface, so the callbacks are called by hand to give
        // the player one.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }

        // The bounds are x 10, y 20, width 160 and height 90, which measuredWidth checks below.
        immuGlobalIm.postBounds(id, 10, 20, 160, 90);
        immuGlobalIm.postSource(id, 0, clip.getPath());
        immuGlobalIm.postStart(id);
        Host.idle();
        assertTrue(player.isPlaying());
        immuGlobalIm.postPause(id);
        immuGlobalIm.postRelease(id);
        // The pause and release must leave exactly these two events, in this order, and a released
        // player has no MediaPlayer left.
        assertEquals(Arrays.asList("regCopyPolymorphism[" + id + ", 0]", "regCopyPolymorphism[" + id + ", 1]"), told());
        assertNull(player.mediaPlayer);
        assertEquals(160, player.measuredWidth);

        // Removal is queued like the other commands, so the view is detached only after the looper
        // runs.
        immuGlobalIm.postRemove(id);
        Host.idle();
        assertNull(player.getParent());
    }

    @Test
    public void playerEndsAndCompletesWithTheirEvents() throws Exception {
        int id = immuGlobalIm.createPlayerView();
        Host.idle();
        PlayerView player = (PlayerView) activity.contentView.getChildAt(activity.contentView.getChildCount() - 1);
        Uri uri = Uri.parse("/clip" + id + ".mp4");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, uri), new ShadowMediaPlayer.MediaInfo(1000, 0));
        player.surfaceCallback.surfaceCreated(player.getHolder());
        // A seek before the source is set is overridden by the one after it; the position of 400
        // proves the later seek wins.
        immuGlobalIm.postSeek(id, 300);
        immuGlobalIm.postSource(id, 1, uri.toString());
        immuGlobalIm.postSeek(id, 400);
        immuGlobalIm.postStart(id);
        Host.idle();
        assertEquals(400, player.getCurrentPosition());
        immuGlobalIm.postStop(id);
        Host.idle();
        // The listener is called directly with a null player, so it must not need the MediaPlayer
        // it is given.
        new PlayerCompletionListener(player).onCompletion(null);
        assertEquals(Arrays.asList("regCopyPolymorphism[" + id + ", 0]", "regCopyPolymorphism[" + id + ", 2]",
                "regCopyPolymorphism[" + id + ", 3]"), told());
    }

    @Test
    public void sensorsStopAtTheirHiddenServiceNameAndAReadingReachesTheGame() throws Exception {
        try {
            // Asking for the sensors is expected to throw NullPointerException, while a reading
            // fed in directly must still reach the native.
            projOverride.getSensors();
            fail("raReturn.java:38 asks for an empty service name");
        } catch (NullPointerException expected) {
            // sensorManager is null at raReturn.java:40
        }
        GameGlView.dispatchAcceleration(1f, -2f, 9.5f, 42L);
        assertEquals(Arrays.asList("escapePanCu[1.0, -2.0, 9.5, 42]"), told());
    }

    @Test
    public void frameHooksRunTheirNativesAndPendingCallsRunEachFrame() throws Exception {
        // Each queued hook must reach its own native with all its arguments, in the order they
        // were queued.
        DeferredCalls.queueArchitecture("a", 1, 2, 0.5f, true);
        DeferredCalls.queueMemoryOperand("m", 30, 60, false, 0.25f, true);
        DeferredCalls.queueOperandPrecedence("o", 7);
        DeferredCalls.queueOptionPass("p", 8);
        assertEquals(Arrays.asList("architectureRe[a, 1, 2, 0.5, true]", "memoryOperand[m, 30, 60, false, 0.25, true]",
                "operandPrecedenceIma[o, 7]", "optionPassSequ[p, 8]"), told());

        // A one-element array works as a counter the lambda can change.
        int[] runs = new int[1];
        Runnable pending = () -> runs[0]++;
        DeferredCalls.addPending(pending);
        // A pending call runs on a drawn frame, and once it is removed the next frame skips it, so
        // the count stays 1.
        activity.inputRouter.onDrawFrame(null);
        DeferredCalls.removePending(pending);
        activity.inputRouter.onDrawFrame(null);
        assertEquals(1, runs[0]);
        // Checked on GameLibrary.calls directly, because told() is not called again after the
        // frames.
        assertTrue(GameLibrary.calls.contains("nativeRender[]"));
    }

    @Test
    public void glViewHandsTouchesKeysAndResumeToTheRenderer() throws Exception {
        GameGlView view = activity.glView;
        // A touch down is recorded as nativeScale with pointer index 0 and its position. A move
        // and an up carry arrays of ids and coordinates, the back key returns true, and onResume
        // records nativeRefresh.
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 6f, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_MOVE, 7f, 8f, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 2, MotionEvent.ACTION_UP, 9f, 10f, 0));
        assertTrue(view.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        view.onResume();
        assertEquals(Arrays.asList("nativeScale[0, 5.0, 6.0]", "nativeTouchesMove[[0], [7.0], [8.0]]",
                "nativeTouchesEnd[[0], [9.0], [10.0]]", "nativeBack[]", "nativeRefresh[]"), told());
    }

    /**
     * Polls every 10 ms, up to 500 times (about 5 s), until count download reports are recorded.
     * It returns quietly on timeout and leaves the failure to the assert.
     */
    private static void awaitReports(int count) throws InterruptedException {
        for (int i = 0; i < 500 && GameLibrary.calls.stream().filter(c -> c.startsWith("expInf")).count() < count; i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void gameStartsADownloadAndCancelsAnotherAndIsToldBothResults() throws Exception {
        MockWebServer server = new MockWebServer();
        // MockWebServer answers requests in the order responses were queued: the first gets "abc",
        // and the second never gets an answer, so cancelling is the only way it ends.
        server.enqueue(new MockResponse().setBody("abc"));
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
        server.start();
        String fast = server.url("/fast").toString();
        String slow = server.url("/slow").toString();
        propImport downloads = propImport.create(7);
        downloads.start(3, fast);
        // Waiting for the first report before starting the slow download makes sure the fast
        // request took the "abc" response.
        awaitReports(1);
        downloads.start(4, slow);
        downloads.cancel(4);
        awaitReports(2);
        // A finished download is reported as command 0 with its bytes, and a cancelled one as
        // command 1 with null data. The cancelled handle is no longer in entries.
        assertEquals(Arrays.asList("expInfrastructure[7, 0, 3, " + fast + ", [97, 98, 99]]",
                "expInfrastructure[7, 1, 4, " + slow + ", null]"), told());
        assertFalse(downloads.entries.containsKey(4));
        server.shutdown();
    }
}
