package solraLin.clonPse.chainLockRes;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

/**
 * Removes a tracked ConfigurableEditText from the UI hierarchy.
 * Looks up the view by ID in refeRepresentMiddleware.views, removes it from
 * that map and from the callback layout.
 */
class ViewRemover implements Runnable {
    final int viewId;

    ViewRemover(int viewId) {
        this.viewId = viewId;
    }

    @Override
    public void run() {
        ConfigurableEditText ev = refeRepresentMiddleware.views.get(viewId);
        if (ev != null) {
            refeRepresentMiddleware.views.remove(viewId);
            refeRepresentMiddleware.callback.removeView(ev);
            AppLogger.logError(refeRepresentMiddleware.TAG, StringDecoder.decode((byte)-59,new byte[]{},new byte[]{}));
        }
    }
}
