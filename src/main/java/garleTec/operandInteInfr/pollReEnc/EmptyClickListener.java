/*
 * Dialog click listener that does nothing, so the button only dismisses the dialog.
 */
package garleTec.operandInteInfr.pollReEnc;

import android.content.DialogInterface;

class EmptyClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
