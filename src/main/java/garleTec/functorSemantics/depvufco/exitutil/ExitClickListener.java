/*
 * Positive-button handler of the exit dialog. It keeps the context and restart flag given when the
 * dialog is built, and on click passes them to the shared ActivityStackManager's exit.
 */
package garleTec.functorSemantics.depvufco.exitutil;

import android.content.Context;
import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
    ExitClickListener(final MessageHelper helper, final Context context, final boolean restart) {
        this.helper = helper;
        this.context = context;
        this.restart = restart;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismisses first, because on the no-restart path exit ends the process and never returns.
        dialog.dismiss();
        ActivityStackManager.getInstance().exit(context, restart);
    }

    final MessageHelper helper;
    final Context context;
    final boolean restart;
}
