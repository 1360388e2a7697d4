package garleTec.placementDesign.suspendSnapshotIde;

class DirectoryTask implements Runnable {
    final ClipboardReadTask owner;
    final String directory;

    DirectoryTask(ClipboardReadTask task, String str) {
        this.owner = task;
        this.directory = str;
    }

    @Override
    public void run() {
        benMuRefe.poiInterpreterDirectory(this.directory);
    }
}
