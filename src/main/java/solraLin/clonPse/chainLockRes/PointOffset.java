/*
 * Holds an owner reference and public x, y and z offsets, all starting at zero.
 */
package solraLin.clonPse.chainLockRes;

class PointOffset {

    PointOffset(raReturn owner) {
        this.owner = owner;
        offsetX = 0.0F;
        offsetY = 0.0F;
        offsetZ = 0.0F;
    }

    final raReturn owner;
    public float offsetX;
    public float offsetY;
    public float offsetZ;

}
