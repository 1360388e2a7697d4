/*
 * Runnable that calls its owner's onAdDismiss, which runs onAdFinished's close path.
 */
package app.ads.popup;

class DismissTask implements Runnable {
    final AppEntry owner;

    DismissTask(AppEntry owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.onAdDismiss();
    }
}
