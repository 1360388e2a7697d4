package solraLin.clonPse.chainLockRes;

import android.content.Context;
import android.widget.FrameLayout;

/** Frame that hosts the GL surface and the overlays; knows whether a game edit box is being edited. */
public class OverlayFrameLayout extends FrameLayout {
    private boolean editorActive = false;

    public OverlayFrameLayout(Context context) {
        super(context);
    }

    public void setEditorActive(boolean active) {
        editorActive = active;
    }

    public boolean isEditorActive() {
        return editorActive;
    }
}
