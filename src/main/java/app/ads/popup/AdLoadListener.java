package app.ads.popup;

public interface AdLoadListener {
    void onLoaded();
    void onFailed();
}
