/*
 * Mutable 2D float point tied to a loadIdeProfile owner; the one-argument constructor places it at
 * the origin.
 */
package solraLin.clonPse.chainLockRes;

class Point2F {
    final loadIdeProfile owner;
    
    public float x;
    public float y;

    Point2F(loadIdeProfile owner, float x, float y) {
        this.owner = owner;
        this.x = x;
        this.y = y;
    }

    Point2F(loadIdeProfile owner) {
        this.owner = owner;
        this.x = 0.0f;
        this.y = 0.0f;
    }
}
