package solraLin.clonPse.chainLockRes;

class FloatPoint {
    final macroHo owner;
    public float x;
    public float y;

    void set(float x, float y) {
        this.x = x;
        this.y = y;
    }

    FloatPoint(macroHo owner) {
        this.owner = owner;
        y = 0.0F;
        x = 0.0F;
    }

    FloatPoint(macroHo owner, FloatPoint other) {
        this.owner = owner;
        x = other.x;
        y = other.y;
    }
    FloatPoint(macroHo owner, float fx, float fy) {
        this.owner = owner;
        x = fx;
        y = fy;
    }
}
