/*
 * Dialog button handler that only dismisses the dialog; it serves as the exit dialog's negative
 * button, so the app keeps running.
 */
package garleTec.functorSemantics.depvufco.exitutil;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    DismissClickListener(final MessageHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    final MessageHelper helper;
}
