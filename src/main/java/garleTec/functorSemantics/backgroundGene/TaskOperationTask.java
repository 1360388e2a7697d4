/*
 * Lets taskOperation.runReset be handed around as a Runnable.
 */
package garleTec.functorSemantics.backgroundGene;

class TaskOperationTask implements Runnable {
    @Override
    public void run() {
        taskOperation.runReset();
    }
}
