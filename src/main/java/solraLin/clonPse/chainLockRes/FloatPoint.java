/*
 * Plain mutable pair of float coordinates tied to a fixed owner, with constructors for zero,
 * copied and explicit values.
 */
package solraLin.clonPse.chainLockRes;

class FloatPoint {
    final loadIdeProfile owner;
    public float x;
    public float y;

    void set(float x, float y) {
        this.x = x;
        this.y = y;
    }

    FloatPoint(loadIdeProfile owner) {
        this.owner = owner;
        y = 0.0F;
        x = 0.0F;
    }

    FloatPoint(loadIdeProfile owner, FloatPoint other) {
        this.owner = owner;
        x = other.x;
        y = other.y;
    }
    FloatPoint(loadIdeProfile owner, float fx, float fy) {
        this.owner = owner;
        x = fx;
        y = fy;
    }
}
