/*
 * Runnable that only forwards to its owner's loadNext.
 */
package app.ads.popup;

class LoadCheckTask implements Runnable {
    final AppEntry owner;

    LoadCheckTask(AppEntry owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.loadNext();
    }
}
