/*
 * Declares a single no-argument callback, onComplete, that an implementer runs when notified.
 */
package app.ads.popup;

public interface ActionCallback {
    void onComplete();
}
