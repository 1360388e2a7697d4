package garleTec.functorSemantics.sequExHardware;

import android.os.Bundle;

import garleTec.functorSemantics.backgroundGene.SplashAdManager;
import garleTec.functorSemantics.backgroundGene.devRange;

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }
        runOnUiThread(new StartupTask(this));
        runOnUiThread(new LaunchStepTask(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (stopped && !skipRestart) {
            runOnUiThread(new RestartSessionTask(this));
        }
        stopped = false;
        runOnUiThread(new ResumeAdsTask(this));
    }

    @Override
    protected void onPause() {
        runOnUiThread(new PauseAdsTask(this));
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopped = true;
        runOnUiThread(new VerifyTask(this));
    }

    @Override
    protected void onDestroy() {
        runOnUiThread(new DestroyAdsTask(this));
        super.onDestroy();
    }

    /** Hands the activity to the app-open ad manager (the activity hook). */
    void attachSplashAdManager() {
        SplashAdManager.getInstance().onAttach(this);
    }

    /** Back from the background: the ad registry starts over on this activity. */
    void restartSession() {
        devRange.resetState();
        devRange.bindActivity(this);
    }

    /** Sets the first-run flag from the app's files. */
    void runLaunchStep() {
        new CheckFileTask(this).run();
    }
}
