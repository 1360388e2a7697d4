/*
 * Sends download progress to a weakly held ProgressBar. The base class finds the live view on the
 * main thread and passes it here, and this class sets the bar's progress and asks it to redraw.
 */
package garleTec.placementDesign.suspendSnapshotIde.http.download.view;

import android.view.View;
import android.widget.ProgressBar;

public class ProgressBarTarget extends WeakViewTarget {
    public ProgressBarTarget(ProgressBar progressBar) {
        super(progressBar);
    }

    @Override
    public void applyUpdate(int progress, View view) {
        ProgressBar pb = (ProgressBar) view;
        pb.setProgress(progress);
        pb.invalidate();
    }
}
