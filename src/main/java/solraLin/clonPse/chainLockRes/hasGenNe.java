/*
 * Requests and gives up audio focus for music playback through AudioManager. Both calls use one
 * static focus listener, so giving up focus matches the earlier request. Giving up focus also logs
 * whether it succeeded and then posts an AudioFocusReleaseTask through projOverride.
 */
package solraLin.clonPse.chainLockRes;

import android.content.Context;
import android.media.AudioManager;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class hasGenNe {

    private static final int FOCUS_NONE = 0;
    private static final int FOCUS_GAIN = 1;
    private static final int FOCUS_LOSS_TRANSIENT = 2;
    private static final int FOCUS_LOSS_TRANSIENT_CAN_DUCK = 3;

    private static final String TAG = hasGenNe.class.getSimpleName();

    /**
     * The same listener instance has to reach both requestAudioFocus and abandonAudioFocus,
     * because AudioManager identifies a focus request by its listener.
     */
    private static AudioManager.OnAudioFocusChangeListener focusListener = new AudioFocusListener();

    static void abandonAudioFocus(Context context) {
        AudioManager audioManager = (AudioManager)context.getSystemService(StringDecoder.decode(new byte[]{},(byte)-53,new byte[]{}));
        int focusValue = audioManager.abandonAudioFocus(focusListener);

        if (focusValue == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            AppLogger.logWarning(TAG, StringDecoder.decode(new byte[]{},(byte)-53,new byte[]{}));
        } else {
            AppLogger.logError(TAG, StringDecoder.decode(new byte[]{},(byte)-53,new byte[]{}));
        }
        // The release task is posted whether or not abandoning focus was granted.
        projOverride.post(new AudioFocusReleaseTask());
    }

    static boolean requestAudioFocus(Context context) {
        AudioManager audioManager = (AudioManager)context.getSystemService(StringDecoder.decode(new byte[]{},(byte)-53,new byte[]{}));
        int focusValue = audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        // Returns true only for AUDIOFOCUS_REQUEST_GRANTED; any other result returns false.
        return (focusValue == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
    }

    static native void blockDatagramDis(int state);
}
