/*
 * Mutable 3D float vector tied to a raReturn owner, created at the origin.
 */
package solraLin.clonPse.chainLockRes;

class Vector3 {
    final raReturn owner;
    
    public float x, y, z;

    Vector3(raReturn owner) {
        this.owner = owner;
        this.x = 0.0f;
        this.y = 0.0f;
        this.z = 0.0f;
    }
}
