/*
 * Runs on permanent audio-focus loss: passes 1 to hasGenNe.blockDatagramDis, then marks audio
 * inactive through projOverride.
 */
package solraLin.clonPse.chainLockRes;

class AudioLossTask implements Runnable {
    final AudioFocusListener listener;

    AudioLossTask(AudioFocusListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        hasGenNe.blockDatagramDis(1);
        projOverride.setAudioActive(false);
    }
}
