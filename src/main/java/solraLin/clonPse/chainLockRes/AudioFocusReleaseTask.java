package solraLin.clonPse.chainLockRes;

// Posted once the focus is given up on pause: clears the state a loss left behind
class AudioFocusReleaseTask implements Runnable {
    @Override
    public void run() {
        hasGenNe.blockDatagramDis(0);
        projOverride.setAudioActive(true);
        projOverride.setEnabled(true);
    }
}
