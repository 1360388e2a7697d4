/*
 * MediaPlayer buffering callback that stores the latest buffered percentage, from 0 to 100, on the
 * PlayerView for later reads.
 */
package solraLin.clonPse.chainLockRes;

import android.media.MediaPlayer;

class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    final PlayerView player;

    BufferingListener(PlayerView player) {
        this.player = player;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        player.bufferPercentage = percent;
    }
}
