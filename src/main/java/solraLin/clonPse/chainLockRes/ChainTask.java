package solraLin.clonPse.chainLockRes;

/** Sets the input flag of an edit box. */
class ChainTask implements Runnable {
    final int viewId, value;

    ChainTask(int viewId, int value) {
        this.viewId = viewId;
        this.value = value;
    }

    @Override
    public void run() {
        ConfigurableEditText view = refeRepresentMiddleware.views.get(viewId);
        if (view != null) {
            view.slChainDistributed(value);
        }
    }
}
