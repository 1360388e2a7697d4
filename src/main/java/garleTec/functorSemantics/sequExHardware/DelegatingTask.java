package garleTec.functorSemantics.sequExHardware;

class DelegatingTask implements Runnable {
    final LaunchActivity owner;

    DelegatingTask(LaunchActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.restartSession();
    }
}
