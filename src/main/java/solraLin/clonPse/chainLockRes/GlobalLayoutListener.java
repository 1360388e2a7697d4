package solraLin.clonPse.chainLockRes;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the keyboard through the window's visible frame: when it comes up the
 * input bar is placed on top of it; when it goes away the open bar is closed.
 */
class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final InlineEditText editText;

    GlobalLayoutListener(InlineEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        editText.getWindowVisibleDisplayFrame(visible);
        boolean keyboardUp = editText.screenHeight - visible.bottom > editText.screenHeight / 4;
        if (keyboardUp && !editText.keyboardVisible) {
            editText.keyboardVisible = true;
            editText.setTopOffset(visible.bottom);
        } else if (!keyboardUp && editText.keyboardVisible) {
            editText.keyboardVisible = false;
            if (editText.getVisibility() == View.VISIBLE) {
                editText.host.hide();
            }
        }
    }
}
