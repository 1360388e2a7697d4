/*
 * MediaPlayer prepared callback that marks the PlayerView prepared and forwards to its listener,
 * if one is set. It then records the video size, applies any pending seek and layout, and starts
 * playback if the target state is playing.
 */
package solraLin.clonPse.chainLockRes;

import android.media.MediaPlayer;

class PreparedListener implements MediaPlayer.OnPreparedListener {
    final PlayerView player;

    PreparedListener(PlayerView player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        player.currentState = PlayerView.STATE_PREPARED;

        if (player.preparedListener != null) {
            player.preparedListener.onPrepared(player.mediaPlayer);
        }

        player.videoWidth = mp.getVideoWidth();
        player.videoHeight = mp.getVideoHeight();

        if (player.seekWhenReady != 0) {
            player.seekTo(player.seekWhenReady);
        }
        // Audio-only media reports a size of 0 by 0, so the layout is left unchanged.
        if (player.videoWidth != 0 && player.videoHeight != 0) {
            player.updateLayout();
        }
        if (player.targetState == PlayerView.STATE_PLAYING) {
            player.start();
        }
    }
}
