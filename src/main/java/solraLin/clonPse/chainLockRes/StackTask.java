package solraLin.clonPse.chainLockRes;

class StackTask implements Runnable {
    final int viewId;
    final int flag;

    StackTask(int viewId, int flag) {
        this.viewId = viewId;
        this.flag = flag;
    }

    @Override
    public void run() {
        ConfigurableEditText view = (ConfigurableEditText) refeRepresentMiddleware.views.get(this.viewId);
        if (view != null) {
            view.busIfStack(this.flag);
        }
    }
}
