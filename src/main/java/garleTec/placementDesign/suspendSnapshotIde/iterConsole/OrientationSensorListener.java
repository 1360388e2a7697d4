/*
 * Converts the first three sensor values into an angle from 0 to 359 degrees, or -1 when the
 * device is near flat. Each event posts the angle to the handler as message 888, with arg2 derived
 * from the locked flag that setLocked changes.
 */
package garleTec.placementDesign.suspendSnapshotIde.iterConsole;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;
import android.os.Message;

public class OrientationSensorListener implements SensorEventListener {

    private static final String EMPTY_TEXT = "";
    public static final int UNKNOWN_ANGLE = -1;
    private static final int ORIENTATION_ZERO = 0;
    private static final int ORIENTATION_TWO = 2;
    private static final int ORIENTATION_ONE = 1;
    private Handler handler;
    /**
     * Read on every sensor event; OrientationLockTask sets it through setLocked.
     */
    private boolean locked;

    public OrientationSensorListener(Handler handler) {
        super();
        this.handler=handler;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i)    {

    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        int orientation=UNKNOWN_ANGLE;
        float X=-sensorEvent.values[0];
        float Y=-sensorEvent.values[1];
        float Z=-sensorEvent.values[2];
        // Squared length in the X-Y plane; comparing it with Z squared avoids a square root.
        float magnitude=X*X+Y*Y;
        // the angle is only taken when the device is not lying close to flat
        if(magnitude*4>=Z*Z) {
            // 57.29578 converts radians to degrees; 90 minus the rounded angle is then wrapped
            // into 0..359, so -30 gives 120 and 180 gives -90 then 270.
            float angle=(float)Math.atan2(-Y,X)*57.29578F;
            orientation=90-Math.round(angle);
            while(orientation>=360)
                orientation-=360;
            while(orientation<0)
                orientation+=360;
        }
        // Without a handler, the computed angle is dropped.
        if(handler!=null) {
            // arg2 is 0 while locked, 1 otherwise
            Message message = handler.obtainMessage
                    (888,orientation,1^(locked?1:0));
            message.sendToTarget();
        }
    }

    /**
     * Takes effect from the next sensor event. OrientationHandler acts only on arg2 of 0, which is
     * sent while locked is true.
     */
    public void setLocked(boolean locked){
        this.locked=locked;
    }
}
