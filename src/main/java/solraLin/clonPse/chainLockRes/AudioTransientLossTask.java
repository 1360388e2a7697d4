/*
 * Runs on short audio-focus loss: passes 2 to hasGenNe.blockDatagramDis, then marks audio inactive
 * through projOverride, as the permanent-loss task does.
 */
package solraLin.clonPse.chainLockRes;

class AudioTransientLossTask implements Runnable {
    final AudioFocusListener listener;

    AudioTransientLossTask(AudioFocusListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        hasGenNe.blockDatagramDis(2);
        projOverride.setAudioActive(false);
    }
}
