package solraLin.clonPse.chainLockRes;

class ExplicitRandomTask implements Runnable {
    @Override
    public void run() {
        reExplicitRandom.instance.hide();
    }
}
