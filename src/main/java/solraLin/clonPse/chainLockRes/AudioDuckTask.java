/*
 * Runnable that passes 3 to hasGenNe.blockDatagramDis and then calls
 * projOverride.setEnabled(false), in that order.
 */
package solraLin.clonPse.chainLockRes;

class AudioDuckTask implements Runnable {
    final AudioFocusListener owner;

    AudioDuckTask(AudioFocusListener listener) {
        owner = listener;
    }

    @Override
    public void run() {
        hasGenNe.blockDatagramDis(3);
        projOverride.setEnabled(false);
    }
}
