package garleTec.placementDesign.suspendSnapshotIde;

class ClipboardTextTask implements Runnable {
    final ClipboardReadTask owner;
    final String text;

    ClipboardTextTask(ClipboardReadTask owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        benMuRefe.setClipboardText(this.text);
    }
}
