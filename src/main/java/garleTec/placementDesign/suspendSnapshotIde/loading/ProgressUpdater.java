package garleTec.placementDesign.suspendSnapshotIde.loading;

/** The overlay's ticker: steps the progress, grows the bar to it, and comes back while the overlay shows. */
class ProgressUpdater implements Runnable {
    final LoadingOverlay owner;

    ProgressUpdater(LoadingOverlay owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        int from = owner.progress;
        owner.setProgress(from);
        if (owner.slots[3] != null) {
            owner.animateProgress((int) (owner.slots[3].retryCount / 100.0 * from), (int) (owner.slots[3].retryCount / 100.0 * owner.progress));
        }
        if (owner.percentText != null) {
            owner.percentText.setText(owner.progress + "%");
        }
        if (owner.handler != null) {
            owner.handler.postDelayed(this, owner.progressAnimDuration);
        }
    }
}
