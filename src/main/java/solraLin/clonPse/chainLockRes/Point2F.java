package solraLin.clonPse.chainLockRes;

class Point2F {
    final macroHo owner;
    
    public float x;
    public float y;

    Point2F(macroHo owner, float x, float y) {
        this.owner = owner;
        this.x = x;
        this.y = y;
    }

    Point2F(macroHo owner) {
        this.owner = owner;
        this.x = 0.0f;
        this.y = 0.0f;
    }
}
