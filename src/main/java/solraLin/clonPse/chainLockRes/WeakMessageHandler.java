/*
 * Dispatches player commands posted as Messages to an immuGlobalIm held through a weak reference.
 * The what field selects the operation, arg1 is the first argument of every player call, arg2
 * carries a flag or an extra value, and obj carries a Rect or a source string.
 */
package solraLin.clonPse.chainLockRes;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class WeakMessageHandler extends Handler {
    /**
     * Held weakly, so messages waiting in the queue do not keep the owner reachable.
     */
    WeakReference<immuGlobalIm> ownerRef;


    WeakMessageHandler(immuGlobalIm owner) {
        ownerRef = new WeakReference<>(owner);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                ownerRef.get().createPlayer(msg.arg1);
                break;
            case 1:
                ownerRef.get().destroyPlayer(msg.arg1);
                break;
            case 2:
                // arg2 and the String in obj describe the source for the player given in arg1.
                ownerRef.get().setPlayerSource(msg.arg1, msg.arg2, (String) msg.obj);
                break;
            case 3:
                immuGlobalIm owner = ownerRef.get();
                
                // obj must be a Rect here; its left, top, right and bottom edges become the
                // bounds.
                Rect r = (Rect) msg.obj;
                owner.setPlayerBounds(msg.arg1, r.left, r.top, r.right, r.bottom);
                break;
            case 4:
                ownerRef.get().startPlayer(msg.arg1);
                break;
            case 5:
                ownerRef.get().pausePlayer(msg.arg1);
                break;
            case 6:
                ownerRef.get().resetPlayer(msg.arg1);
                break;
            case 7:
                ownerRef.get().stopPlayer(msg.arg1);
                break;
            case 8:
                ownerRef.get().seekPlayer(msg.arg1, msg.arg2);
                break;
            case 9:
                immuGlobalIm owner5 = ownerRef.get();
                // Only an arg2 of exactly 1 means visible; any other value, such as 0 or 2, hides
                // the player.
                if (msg.arg2 == 1) {
                    owner5.setPlayerVisible(msg.arg1, true);
                } else {
                    owner5.setPlayerVisible(msg.arg1, false);
                }
                break;
            case 10:
                ownerRef.get().releasePlayer(msg.arg1);
                break;
            case 11:
                immuGlobalIm owner6 = ownerRef.get();
                // Mute works the same way: only an arg2 of 1 mutes, and every other value unmutes.
                if (msg.arg2 == 1) {
                    owner6.setPlayerMuted(msg.arg1, true);
                } else {
                    owner6.setPlayerMuted(msg.arg1, false);
                }
                break;
            case 12:
                immuGlobalIm owner7 = ownerRef.get();
                Rect r2 = (Rect) msg.obj;
                // Only the Rect's right and bottom are passed on, as the fullscreen size values;
                // an arg2 of 1 turns fullscreen on.
                if (msg.arg2 == 1) {
                    owner7.setPlayerFullscreen(msg.arg1, true, r2.right, r2.bottom);
                } else {
                    owner7.setPlayerFullscreen(msg.arg1, false, r2.right, r2.bottom);
                }
                break;
            // Code 1000 takes no player argument and asks the owner to update everything at once.
            case 1000:
                ownerRef.get().updateAll();
                break;
        }
        // The base handler is called after every message, including unknown codes, which match no
        // case.
        super.handleMessage(msg);
    }
}
