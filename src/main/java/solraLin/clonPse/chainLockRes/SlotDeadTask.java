package solraLin.clonPse.chainLockRes;

/** The game's slot flag: while it is set the host leaves the system bars alone. */
class SlotDeadTask implements Runnable {
    final BaseUnityActivity activity;
    final boolean dead;

    SlotDeadTask(BaseUnityActivity activity, boolean dead) {
        this.activity = activity;
        this.dead = dead;
    }

    @Override
    public void run() {
        activity.setImmersiveDisabled(dead);
        activity.applyImmersiveUi();
    }
}
