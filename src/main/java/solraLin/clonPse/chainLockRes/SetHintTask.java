/*
 * Sets the hint on the ConfigurableEditText registered under viewId in
 * refeRepresentMiddleware.views, and does nothing if no view is registered for that id.
 */
package solraLin.clonPse.chainLockRes;

class SetHintTask implements Runnable {
    final int viewId;
    final String hint;

    SetHintTask(int viewId, String hint) {
        this.viewId = viewId;
        this.hint = hint;
    }

    @Override
    public void run() {
        ConfigurableEditText view = refeRepresentMiddleware.views.get(this.viewId);
        if (view != null) {
            view.setHint(this.hint);
        }
    }
}
