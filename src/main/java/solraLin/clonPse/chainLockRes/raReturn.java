/*
 * Listens to the accelerometer, linear-acceleration sensor, gyroscope and magnetometer, copying
 * each motion event's three axis values into a shared OrientationHolder and the magnetometer's
 * into a raw array. Accelerometer readings are also remapped to the current screen orientation and
 * rotation, then passed to GameGlView.dispatchAcceleration with the event timestamp.
 * startListening registers the three motion sensors and startMagnetometer registers the
 * magnetometer on its own. setUpdateInterval unregisters everything and re-registers the sensors
 * that were on, at the new rate.
 */
package solraLin.clonPse.chainLockRes;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import decoder.StringDecoder;

public class raReturn implements SensorEventListener {
    private final static String TAG = "raReturn";
    static final float lowPassAlpha = 0.25f;
    // latest accelerometer and magnetometer readings
    final float[] accelerometerValues = new float[3];
    final float[] magnetometerValues = new float[3];
    // update interval in microseconds
    private int sensorDelay = SensorManager.SENSOR_DELAY_GAME;
    /**
     * Set by startMagnetometer so that setUpdateInterval registers the magnetometer again after
     * unregistering all sensors.
     */
    private boolean magnetometerOn;
    // Sensors and convenience classes
    private final SensorManager sensorManager;
    private final Sensor accelerometer;
    private final Sensor magnetometer;
    /**
     * Holds the linear-acceleration sensor, and its events are stored in orientationData.gravity.
     */
    private final Sensor gravitySensor;
    private final Sensor gyroscope;
    // display rotation at creation time
    private final int defaultOrientation;

    /**
     * getOrientationData returns this same instance, so readers see its values change as events
     * arrive.
     */
    private OrientationHolder orientationData = new OrientationHolder(this);

    private final Context context;

    public raReturn(Context context) {
        this.context = context;
        sensorManager = (SensorManager) context.getSystemService(StringDecoder.decode(new byte[]{}, (byte) -46, new byte[]{}));

        // getDefaultSensor returns null when the device has no sensor of the requested type.
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        gravitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);

        // Read once here, so later rotation changes are not reflected; onSensorChanged only
        // compares it with ROTATION_0.
        defaultOrientation = ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, (byte) -46, new byte[]{}))).getDefaultDisplay().getOrientation();
    }


    public void stopListening() {
        // Removes this listener from every sensor at once, the magnetometer included.
        sensorManager.unregisterListener(this);
    }

    /**
     * Sets the update interval.
     *
     * @param interval Interval in seconds.
     */
    public void setUpdateInterval(float interval) {
        // Converts seconds to microseconds, so 0.02 s gives 20000; the cast drops fractions. The
        // rate is fixed at registration, which is why the listener is registered again.
        sensorDelay = (int) (interval * 1e6f);
        stopListening();
        startListening();
        // startListening leaves out the magnetometer, so it is registered again only if it was on
        // before.
        if (magnetometerOn) startMagnetometer();
    }

    /**
     * Starts to listen for the magnetometer.
     */
    public void startMagnetometer() {
        magnetometerOn = true;
        this.sensorManager.registerListener(this, magnetometer, sensorDelay);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // what kind of sensor we have?
        switch (event.sensor.getType()) {
            case Sensor.TYPE_LINEAR_ACCELERATION:
                // get linear acceleration data
                orientationData.gravity.offsetX = event.values[0];
                orientationData.gravity.offsetY = event.values[1];
                orientationData.gravity.offsetZ = event.values[2];
                break;

            case Sensor.TYPE_GYROSCOPE:
                // convert rad to degrees
                orientationData.gyroscope.offsetX = (float) Math.toDegrees(event.values[0]);
                // For example, 1 rad/s becomes about 57.3 deg/s.
                orientationData.gyroscope.offsetY = (float) Math.toDegrees(event.values[1]);
                orientationData.gyroscope.offsetZ = (float) Math.toDegrees(event.values[2]);
                break;

            case Sensor.TYPE_ACCELEROMETER:
                // get accelerometer data
                orientationData.accelerometer.offsetX = event.values[0];
                orientationData.accelerometer.offsetY = event.values[1];
                orientationData.accelerometer.offsetZ = event.values[2];

                this.accelerometerValues[0] = event.values[0];
                this.accelerometerValues[1] = event.values[1];
                this.accelerometerValues[2] = event.values[2];

                float x, y, z;

                // remap orientation of axes if not default
                int ro = context.getResources().getConfiguration().orientation;
                if (ro == Configuration.ORIENTATION_LANDSCAPE && this.defaultOrientation != Surface.ROTATION_0) {
                    y = event.values[0];
                    x = -event.values[1];
                } else if (ro == Configuration.ORIENTATION_PORTRAIT && this.defaultOrientation != Surface.ROTATION_0) {
                    y = -event.values[0];
                    x = event.values[1];
                } else {
                    y = event.values[1];
                    x = event.values[0];
                }
                z = event.values[2];

                // flip the axes when the display is upside down
                @SuppressWarnings("deprecation")
                int orientation = projOverride.getCurrentActivity().getWindowManager().getDefaultDisplay().getRotation();
                if (orientation == Surface.ROTATION_180 || orientation == Surface.ROTATION_270) {
                    y = -y;
                    x = -x;
                }

                // The remapped axes go out with the event's timestamp, which SensorEvent gives in
                // nanoseconds.
                GameGlView.dispatchAcceleration(x, y, z, event.timestamp);
                break;

            case Sensor.TYPE_MAGNETIC_FIELD:
                // copy new magnetometer data into magnet array
                System.arraycopy(event.values, 0, this.magnetometerValues, 0, 3);
                break;
        }
    }

    public void startListening() {
        // register for accelerometer, linear acceleration and gyroscope updates
        sensorManager.registerListener(this, accelerometer, sensorDelay);
        sensorManager.registerListener(this, gravitySensor, sensorDelay);
        sensorManager.registerListener(this, gyroscope, sensorDelay);
    }

    public static native void escapePanCu(float x, float y, float z, long timestamp);

    public OrientationHolder getOrientationData() {
        // Returns the live shared holder, not a snapshot.
        return this.orientationData;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

}
