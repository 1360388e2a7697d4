package solraLin.clonPse.chainLockRes;

public interface SizeChangedListener {
    void onSizeChanged(int newWidth, int newHeight);
}
