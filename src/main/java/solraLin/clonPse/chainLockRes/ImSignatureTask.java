package solraLin.clonPse.chainLockRes;

/** Sets the return key of an edit box. */
class ImSignatureTask implements Runnable {
    final int viewId, value;

    ImSignatureTask(int viewId, int value) {
        this.viewId = viewId;
        this.value = value;
    }

    @Override
    public void run() {
        ConfigurableEditText view = refeRepresentMiddleware.views.get(viewId);
        if (view != null) {
            view.imSignatureDy(value);
        }
    }
}
