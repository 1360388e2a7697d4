/*
 * Turns the game's video-player calls into messages and applies them to Android player views. Each
 * static post method packs a command code, a player id, an int argument and an optional object
 * into a Message and sends it through the shared static handler. The instance methods then look up
 * the PlayerView for that id in the SparseArray and do nothing when the id is unknown. The
 * constructor must have run before any post, because it is what sets that handler. Each player is
 * created with this object as its state listener, so its events come back through onPlayerEvent.
 */
package solraLin.clonPse.chainLockRes;

import android.graphics.Rect;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Owns the game's video players: the game posts its calls here, WeakMessageHandler runs them
 * on the UI thread and each player's state events go back to the game on the GL thread.
 */
public class immuGlobalIm implements PlayerEventListener {
    /**
     * Replaced by every construction, so posts always go to the handler of the most recently built
     * instance.
     */
    static WeakMessageHandler handler = null;
    /**
     * Ids start at 0 and only grow, so no id is handed out twice while the process lives.
     */
    private static int nextId = 0;

    private final BaseUnityActivity activity;
    private final OverlayFrameLayout layout;
    private final SparseArray<PlayerView> players = new SparseArray<>();

    immuGlobalIm(BaseUnityActivity activity, OverlayFrameLayout layout) {
        this.activity = activity;
        this.layout = layout;
        handler = new WeakMessageHandler(this);
    }

    static native void regCopyPolymorphism(int id, int event);

    /* Posts the creation of a new player and returns its id */
    public static int createPlayerView() {
        // The creation is posted with the current counter value, and then the same value is
        // returned before the increment. For example, the first call posts 0, returns 0 and leaves
        // nextId at 1.
        int id = nextId;
        send(0, id, 0, null);
        return nextId++;
    }

    public static void postRemove(int id) {
        send(1, id, 0, null);
    }

    /* type 0: a file (asset or local path), 1: a URL */
    public static void postSource(int id, int type, String url) {
        send(2, id, type, url);
    }

    public static void postBounds(int id, int left, int top, int width, int height) {
        // Width and height become right and bottom edges. For example, (10, 20, 100, 50) gives
        // Rect(10, 20, 110, 70), and setPlayerBounds turns 110−10 and 70−20 back into 100 by 50.
        send(3, id, 0, new Rect(left, top, left + width, top + height));
    }

    public static void postStart(int id) {
        send(4, id, 0, null);
    }

    public static void postPause(int id) {
        send(5, id, 0, null);
    }

    public static void postReset(int id) {
        send(6, id, 0, null);
    }

    public static void postStop(int id) {
        send(7, id, 0, null);
    }

    public static void postSeek(int id, int msec) {
        send(8, id, msec, null);
    }

    public static void postVisible(int id, boolean visible) {
        send(9, id, visible ? 1 : 0, null);
    }

    public static void postRelease(int id) {
        send(10, id, 0, null);
    }

    public static void postMuted(int id, boolean muted) {
        send(11, id, muted ? 1 : 0, null);
    }

    public static void postFullscreen(int id, boolean fullscreen, int width, int height) {
        // The origin is fixed at 0, 0, so the Rect carries only the requested size.
        send(12, id, fullscreen ? 1 : 0, new Rect(0, 0, width, height));
    }

    public static void postUpdateAll() {
        // Code 1000 stands apart from the per-player codes 0 to 12, and its id of 0 names no
        // player.
        send(1000, 0, 0, null);
    }

    private static void send(int what, int id, int arg, Object obj) {
        Message msg = new Message();
        msg.what = what;
        msg.arg1 = id;
        msg.arg2 = arg;
        msg.obj = obj;
        handler.sendMessage(msg);
    }

    void createPlayer(int id) {
        // The view is drawn above the window's other surfaces, and it wraps its content until
        // setLayoutBounds gives it a place.
        PlayerView view = new PlayerView(activity, id);
        view.setStateListener(this);
        view.setZOrderOnTop(true);
        players.put(id, view);
        layout.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    void destroyPlayer(int id) {
        // An unknown id is ignored. Playback is stopped before the view leaves the map and the
        // layout.
        PlayerView view = players.get(id);
        if (view != null) {
            view.stopPlayback();
            players.remove(id);
            layout.removeView(view);
        }
    }

    void setPlayerSource(int id, int type, String url) {
        PlayerView view = players.get(id);
        if (view != null) {
            // Type 0 goes to setVideoUri and every other type goes to setVideoPath.
            if (type == 0) {
                view.setVideoUri(url);
            } else {
                view.setVideoPath(url);
            }
        }
    }

    void setPlayerBounds(int id, int left, int top, int right, int bottom) {
        PlayerView view = players.get(id);
        if (view != null) {
            // Takes the right and bottom edges and converts them back into the width and height
            // that setLayoutBounds expects.
            view.setLayoutBounds(left, top, right - left, bottom - top);
        }
    }

    void startPlayer(int id) {
        PlayerView view = players.get(id);
        if (view != null) {
            view.start();
        }
    }

    void pausePlayer(int id) {
        PlayerView view = players.get(id);
        if (view != null) {
            view.pause();
        }
    }

    void resetPlayer(int id) {
        PlayerView view = players.get(id);
        if (view != null) {
            view.restart();
        }
    }

    void stopPlayer(int id) {
        PlayerView view = players.get(id);
        if (view != null) {
            view.stop();
        }
    }

    void seekPlayer(int id, int msec) {
        PlayerView view = players.get(id);
        if (view != null) {
            view.seekTo(msec);
        }
    }

    void setPlayerVisible(int id, boolean visible) {
        PlayerView view = players.get(id);
        if (view != null) {
            // INVISIBLE hides the player but keeps its space in the layout.
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    void releasePlayer(int id) {
        PlayerView view = players.get(id);
        if (view != null) {
            view.releasePlayer();
        }
    }

    void setPlayerMuted(int id, boolean muted) {
        PlayerView view = players.get(id);
        // Muting needs a media player to exist. Both channels get the same volume, either 0 or 1.
        if (view != null && view.mediaPlayer != null) {
            float volume = muted ? 0.0f : 1.0f;
            view.mediaPlayer.setVolume(volume, volume);
        }
    }

    void setPlayerFullscreen(int id, boolean fullscreen, int width, int height) {
        PlayerView view = players.get(id);
        if (view != null) {
            view.setFullscreen(fullscreen, width, height);
        }
    }

    void updateAll() {
        // Walks the SparseArray by index, so every registered player is re-laid out whatever its
        // id.
        for (int i = 0; i < players.size(); i++) {
            players.valueAt(i).updateLayout();
        }
    }

    /* A player's state event (0 started, 1 paused, 2 ended, 3 completed) goes back to the game */
    @Override
    public void onPlayerEvent(int id, int event) {
        // The event is handed to PlayerEventTask on the GL thread, not delivered on the thread
        // that raised it.
        activity.runOnGlThread(new PlayerEventTask(this, id, event));
    }
}
