/*
 * When playback ends, marks the player completed in both current and target state, releases it,
 * and then notifies any state listener with the player id.
 */
package solraLin.clonPse.chainLockRes;

import android.media.MediaPlayer;

class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    final PlayerView player;
    
    PlayerCompletionListener(PlayerView player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Setting targetState as well keeps VideoSurfaceCallback from restarting playback, because
        // it starts the player only when the target state is playing.
        player.currentState = PlayerView.STATE_COMPLETED;
        player.targetState = PlayerView.STATE_COMPLETED;

        player.release(true);

        if (player.stateListener != null) {
            player.stateListener.onPlayerEvent(player.playerId, PlayerView.PLAYBACK_COMPLETED);
        }
    }
} // End of OnCompletionListener
