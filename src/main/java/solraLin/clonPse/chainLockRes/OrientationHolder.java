/*
 * Holds three sensor readings as PointOffset objects, each built with the same raReturn owner. The
 * references are final, so a new reading must change a PointOffset in place rather than replace
 * it.
 */
package solraLin.clonPse.chainLockRes;

public class OrientationHolder {
    final raReturn owner;
    // latest linear acceleration, gyroscope (degrees) and accelerometer readings
    public final PointOffset gravity;
    public final PointOffset gyroscope;
    public final PointOffset accelerometer;

    OrientationHolder(raReturn owner) {
        this.owner = owner;
        gravity = new PointOffset(owner);
        gyroscope = new PointOffset(owner);
        accelerometer = new PointOffset(owner);
    }
}
