/*
 * Runnable that, when run, shows a LoadingPopup's window centred relative to an anchor view if the
 * popup's showing flag is set; otherwise it only logs an error.
 */
package garleTec.placementDesign.suspendSnapshotIde.loading;

import android.view.Gravity;
import android.view.View;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class PopupRunnable implements Runnable {
    final LoadingPopup holder;
    final View anchor;

    PopupRunnable(LoadingPopup popup, View view) {
        holder = popup;
        anchor = view;
    }

    @Override
    public void run() {
        // The flag is read when run executes, not at construction, so clearing it beforehand keeps
        // the window hidden.
        if (holder.showing) {
            AppLogger.logError(
                StringDecoder.decode((byte)-107, new byte[]{}, new byte[]{}),
                StringDecoder.decode((byte)-107, new byte[]{}, new byte[]{})
            );
            // The anchor supplies the window token; Gravity.CENTER with zero offsets centres the
            // popup in that window.
            holder.popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        } else {
            AppLogger.logError(
                StringDecoder.decode((byte)-107, new byte[]{}, new byte[]{}),
                StringDecoder.decodeReversed(new byte[]{}, new byte[]{}, (byte)-107)
            );
        }
    }
}
