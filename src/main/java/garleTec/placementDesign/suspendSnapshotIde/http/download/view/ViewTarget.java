/*
 * Contract for a UI element that shows progress, can be shown or hidden, and may be released by
 * the garbage collector at any time.
 */
package garleTec.placementDesign.suspendSnapshotIde.http.download.view;

import android.view.View;

public interface ViewTarget {
    View getView();

    int viewHashCode();

    boolean updateOnMainThread(int progress);

    boolean isViewCleared();

    void setVisibility(int visible);
}
