package solraLin.clonPse.chainLockRes;

import android.media.MediaPlayer;

class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    final PlayerView player;
    
    PlayerCompletionListener(PlayerView player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        player.currentState = 5;
        player.targetState = 5;

        player.release(true);

        if (player.stateListener != null) {
            player.stateListener.onSizeChanged(player.playerId, 3);
        }
    }
} // End of OnCompletionListener
