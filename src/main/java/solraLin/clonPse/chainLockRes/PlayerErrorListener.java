/*
 * Handles MediaPlayer errors for a PlayerView. It logs both error codes and marks the view as
 * STATE_ERROR, then lets the view's own errorListener claim the error. If that listener does not
 * claim it and the view is attached to a window, it shows a dialog that cannot be cancelled, built
 * from resource identifiers looked up by name.
 */
package solraLin.clonPse.chainLockRes;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.media.MediaPlayer;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    final PlayerView host;

    PlayerErrorListener(PlayerView host) {
        this.host = host;
    }

    @Override
    public boolean onError(MediaPlayer mp, int framework_err, int impl_err) {
        AppLogger.logWarning(host.TAG, StringDecoder.decode(new byte[]{},(byte)69,new byte[]{})+framework_err+StringDecoder.decode(new byte[]{},(byte)69,new byte[]{})+impl_err);
        // Both currentState and targetState are set, so the view records the error as where it is
        // now and as where it is meant to be.
        host.currentState = PlayerView.STATE_ERROR;
        host.targetState = PlayerView.STATE_ERROR;

        // A true return from the host's listener means that listener handled the error and no
        // dialog is shown. A null listener or a false return falls through to the dialog path.
        if ((host.errorListener != null) && host.errorListener.onError(host.mediaPlayer, framework_err, impl_err)) {
            return true;
        }

        // getWindowToken() is null while the view is detached from a window. In that case no
        // dialog is shown, but the method still returns true.
        if (host.getWindowToken() != null) {
            Resources r = host.context.getResources();
            int messageId;

            // Only MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK takes this branch; every other
            // framework code goes to the else branch.
            if (framework_err == MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK) {
                messageId = r.getIdentifier(StringDecoder.decode(new byte[]{},(byte)69,new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{},(byte)69),StringDecoder.decode(new byte[]{},new byte[]{},(byte)69));
            } else {
                messageId = r.getIdentifier(StringDecoder.decode(new byte[]{},(byte)69,new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{},(byte)69),StringDecoder.decode(new byte[]{},new byte[]{},(byte)69));
            }

            int titleId = r.getIdentifier(StringDecoder.decode(new byte[]{},new byte[]{},(byte)69),StringDecoder.decode(new byte[]{},new byte[]{},(byte)69),StringDecoder.decode(new byte[]{},new byte[]{},(byte)69));
            int buttonId = r.getIdentifier(StringDecoder.decode((byte)69,new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{},(byte)69),StringDecoder.decode(new byte[]{},new byte[]{},(byte)69));

            // The positive button gets a DialogClickListener that holds this listener. Because of
            // setCancelable(false), the back key cannot dismiss the dialog.
            new AlertDialog.Builder(host.context)
                    .setTitle(r.getString(titleId))
                    .setMessage(messageId)
                    .setPositiveButton(r.getString(buttonId),
                            new DialogClickListener(this))
                    .setCancelable(false)
                    .show();
        }
        // Returning true tells MediaPlayer the error was handled, so the player's
        // OnCompletionListener is not called for this error.
        return true;
    }
}
