/*
 * Holds an int from construction and writes it to the static tempLite.pendingIndex when run.
 */
package garleTec.placementDesign.suspendSnapshotIde;

class AssignIntTask implements Runnable {

    final int value;

    AssignIntTask(int value) {
        this.value = value;
    }

    @Override
    public void run() {
        tempLite.pendingIndex = value;
    }
}
