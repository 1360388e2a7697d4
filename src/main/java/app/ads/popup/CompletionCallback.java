package app.ads.popup;

public interface CompletionCallback {
    void onComplete();
}
