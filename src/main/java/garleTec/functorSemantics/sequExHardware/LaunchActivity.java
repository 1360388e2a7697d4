package garleTec.functorSemantics.sequExHardware;

import solraLin.clonPse.chainLockRes.BaseUnityActivity;

/** The launcher activity: the concrete host of the game. */
public class LaunchActivity extends BaseUnityActivity {
    /** True between onStop and the next onStart. */
    boolean stopped = false;
    /** Set when the app was still in the foreground as it stopped. */
    boolean skipRestart = false;

    @Override
    public void post(Runnable runnable) {
        runOnGlThread(runnable);
    }

    @Override
    protected void onStart() {
        super.onStart();
        stopped = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopped = true;
    }
}
