package solraLin.clonPse.chainLockRes;

import android.text.InputFilter;

/** Limits the text length of an edit box (no limit when not positive). */
class MaxLengthTask implements Runnable {
    final int viewId, length;

    MaxLengthTask(int viewId, int length) {
        this.viewId = viewId;
        this.length = length;
    }

    @Override
    public void run() {
        ConfigurableEditText view = refeRepresentMiddleware.views.get(viewId);
        if (view != null) {
            view.setFilters(length > 0 ? new InputFilter[]{new InputFilter.LengthFilter(length)} : new InputFilter[0]);
        }
    }
}
