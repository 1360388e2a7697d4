/*
 * When run, looks up the ConfigurableEditText stored under viewId in refeRepresentMiddleware.views
 * and applies the alignment; an id with no view does nothing.
 */
package solraLin.clonPse.chainLockRes;

class AlignmentTask implements Runnable {
    final int viewId;
    final int alignment;

    AlignmentTask(int viewId, int alignment) {
        this.viewId = viewId;
        this.alignment = alignment;
    }

    @Override
    public void run() {
        ConfigurableEditText view = refeRepresentMiddleware.views.get(this.viewId);
        if (view != null) {
            view.setAlignment(this.alignment);
        }
    }
}
