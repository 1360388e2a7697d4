/*
 * Wraps a LaunchActivity so that its runLaunchStep call can be handed on as a Runnable.
 */
package garleTec.functorSemantics.sequExHardware;

class LaunchStepTask implements Runnable {
    final LaunchActivity owner;

    LaunchStepTask(LaunchActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.runLaunchStep();
    }
}
