package solraLin.clonPse.chainLockRes;

import android.media.AudioManager;

class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            // Lost focus for an unbounded amount of time
            projOverride.runTask(new AudioLossTask(this));
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            // Lost focus for a short time
            projOverride.runTask(new AudioTransientLossTask(this));
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            // Lost focus for a short time, but it's ok to keep playing
            // at an attenuated level
            projOverride.runTask(new AudioDuckTask(this));
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            // Focus regained
            projOverride.runTask(new AudioGainTask(this));
        }
    }
}
