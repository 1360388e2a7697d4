/*
 * Runnable that reverses AudioDuckTask: it passes 0 to hasGenNe.blockDatagramDis, then sets
 * projOverride's audio active and enables it.
 */
package solraLin.clonPse.chainLockRes;

class AudioGainTask implements Runnable {
    final AudioFocusListener listener;

    AudioGainTask(AudioFocusListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        hasGenNe.blockDatagramDis(0);
        projOverride.setAudioActive(true);
        projOverride.setEnabled(true);
    }
}
