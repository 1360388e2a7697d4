/*
 * Holds a progress view through a weak reference, so a pending download does not keep a closed
 * screen's view in memory. Each method reads the reference again and does nothing, or falls back
 * to another value, once the view has been collected. Subclasses supply only applyUpdate, which
 * updateOnMainThread calls with a view that is still alive.
 */
package garleTec.placementDesign.suspendSnapshotIde.http.download.view;

import android.os.Looper;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class WeakViewTarget implements ViewTarget {
    protected Reference<View> viewRef;
    /**
     * Called by updateOnMainThread only on the main thread and only with a view that is not null.
     */
    public abstract void applyUpdate(int progress, View view);

    public WeakViewTarget(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public View getView() {
        return viewRef.get();
    }

    @Override
    public int viewHashCode() {
        View v = viewRef.get();
        // After the view has been collected, this returns the target's own identity hash, so the
        // value can change during the target's lifetime.
        if (v == null) return super.hashCode();
        else return v.hashCode();
    }

    @Override
    public boolean updateOnMainThread(int progress) {
        // Compares loopers to detect the UI thread. Off that thread no update is made and false is
        // returned, leaving the caller to post the update to the main thread.
        boolean isOnMainThread = Looper.myLooper() == Looper.getMainLooper();
        if (isOnMainThread) {
            View view = viewRef.get();
            if (view == null) return false;

            applyUpdate(progress, view);
        }

        // Returns true only when on the main thread with a live view. It returns false both off
        // the main thread and when the view has been collected.
        return isOnMainThread;
    }

    @Override
    public boolean isViewCleared() {
        return viewRef.get() == null;
    }

    @Override
    public void setVisibility(int visible) {
        View view = viewRef.get();
        if (view == null) return;
        view.setVisibility(visible);
    }
}
