/*
 * Builds and shows a confirmation dialog that cannot be canceled; its positive button asks
 * ActivityStackManager to exit, passing a flag read from RemoteConfig, and its negative button
 * just closes the dialog. The shared instance is returned by getInstance through InstanceHolder.
 */
package garleTec.functorSemantics.sequExHardware;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import garleTec.functorSemantics.depvufco.exitutil.ActivityStackManager;
import garleTec.placementDesign.suspendSnapshotIde.constants.RemoteConfig;

import decoder.StringDecoder;

public class DialogPresenter {

    public static DialogPresenter getInstance() {
        return InstanceHolder.instance;
    }

    public void showConfirmDialog(Context context) {
        // The context has to be able to host a dialog window, which in Android usually means an
        // Activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(
                StringDecoder.decodeString(new byte[]{}, (byte) -75, new byte[]{})
        );
        builder.setPositiveButton(
                StringDecoder.decodeChars((byte) -75, new byte[]{}, new byte[]{}),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The RemoteConfig flag is read when the button is clicked, not when the
                        // dialog is built.
                        ActivityStackManager.getInstance().exit(context, RemoteConfig.isFlag06());
                    }
                });
        builder.setNegativeButton(
                StringDecoder.decodeChars((byte) -75, new byte[]{}, new byte[]{}),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        Dialog dialog = builder.create();
        // With cancelation off, the back key or an outside tap cannot close it; the user must pick
        // one of the two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }
}
