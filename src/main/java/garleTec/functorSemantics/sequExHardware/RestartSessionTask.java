/*
 * Runnable that calls restartSession on the LaunchActivity it was given.
 */
package garleTec.functorSemantics.sequExHardware;

class RestartSessionTask implements Runnable {
    final LaunchActivity owner;

    RestartSessionTask(LaunchActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.restartSession();
    }
}
