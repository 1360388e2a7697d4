/*
 * Holds one view and writes a new width or height into its existing layout params; setView must
 * come first, and only setWidth checks for null and requests a new layout.
 */
package garleTec.placementDesign.suspendSnapshotIde.loading;

import android.view.View;

public class ViewSizer {
    private View view;

    public void setWidth(int width) {
        if (view != null) {
            view.getLayoutParams().width = width;
            view.requestLayout();
        }
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setHeight(int height){
        view.getLayoutParams().height = height;
    }
}
