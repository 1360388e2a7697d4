/*
 * Turns angle messages with code 888 into a requested landscape or reverse landscape orientation
 * on the activity, with a debounce. When the angle first enters a range, handleMessage records a
 * candidate state and a timestamp. Only a later message still in that range, arriving more than
 * 500 ms afterwards, requests the orientation. An angle outside both ranges, or a nonzero arg2,
 * resets the state to unknown. Every message is ignored while SplashScreen.running is set.
 */
package garleTec.placementDesign.suspendSnapshotIde.iterConsole;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.SplashScreen;

public class OrientationHandler extends Handler{
    private static final String LOG_TAG = "";
    private static final int SWITCH_DELAY_MS = 500;
    private static final int STATE_UNKNOWN = -1;
    private int currentState ;
    private static final int STATE_LANDSCAPE = 0;
    private static final int STATE_REVERSE_LANDSCAPE = 1;
    private Activity activity;
    /**
     * Time in ms when currentState last changed; used to measure how long the angle has stayed in
     * one range.
     */
    private long stateChangedAt ;

    public OrientationHandler(Activity activity) {
        super();
        this.currentState=STATE_UNKNOWN;
        this.stateChangedAt =0;
        this.activity =activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Returns before calling super, so no orientation is requested and no state changes while
        // the splash screen runs.
        if(SplashScreen.running)
            return;
        if(msg.what==888) {
            int angle = msg.arg1;
            int autoRotate = msg.arg2;
            // OrientationSensorListener sends arg2 as 0 only while its locked flag is set; any
            // other value takes the reset branch below.
            if(autoRotate==0)
                if(angle>45 && angle<135) {
                    if (currentState != STATE_REVERSE_LANDSCAPE) {
                        currentState = STATE_REVERSE_LANDSCAPE;
                        stateChangedAt = System.currentTimeMillis();
                    } else {
                        // Example: state set at t=1000 and a message at t=1600 gives delta 600 >
                        // 500, so the request is made, while t=1400 does nothing. The timestamp is
                        // not refreshed, so every later in-range message repeats the request.
                        long delta = System.currentTimeMillis() - stateChangedAt;
                        if (delta > SWITCH_DELAY_MS)
                            try {
                                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                            } catch (Exception exception) {
                                AppLogger.logError(LOG_TAG, exception.getMessage());
                            }
                    }
                }
                else if (angle > 225 && angle < 315) {
                    if (currentState != STATE_LANDSCAPE) {
                        currentState = STATE_LANDSCAPE;
                        stateChangedAt = System.currentTimeMillis();
                    } else {
                        long delta = System.currentTimeMillis() - stateChangedAt;
                        if (delta > SWITCH_DELAY_MS)
                            try {
                                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            } catch (Exception exception) {
                                AppLogger.logError(LOG_TAG, exception.getMessage());
                            }
                    }
                }
                else {
                    // Resetting also restarts the timer, so re-entering either range needs another
                    // full 500 ms before any request.
                    if (currentState != STATE_UNKNOWN) {
                        currentState = STATE_UNKNOWN;
                        stateChangedAt = System.currentTimeMillis();
                    }
                }
            else {
                if (currentState != STATE_UNKNOWN) {
                    currentState = STATE_UNKNOWN;
                    stateChangedAt = System.currentTimeMillis();
                }
            }
        }
        super.handleMessage(msg);
    }
}
