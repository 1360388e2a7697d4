/*
 * Captures a name, a path and a count and passes them unchanged to benMuRefe.relationalDest when
 * the task is run.
 */
package garleTec.placementDesign.suspendSnapshotIde;

class RelationalDestTask implements Runnable {

    final String name;
    final String path;
    final int count;

    RelationalDestTask(String name, String path, int count) {
        this.name = name;
        this.path = path;
        this.count = count;
    }

    public void run() {
        benMuRefe.relationalDest(name, path, count);
    }
}
