/*
 * Copies the media player's video dimensions into the owning PlayerView whenever they change, and
 * fixes the view's surface holder to that size once both are known.
 */
package solraLin.clonPse.chainLockRes;

import android.media.MediaPlayer;

class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    final PlayerView owner;

    VideoSizeListener(PlayerView playerView) {
        owner = playerView;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int w, int i) {
        owner.videoWidth = mp.getVideoWidth();
        owner.videoHeight = mp.getVideoHeight();
        // A zero width or height means the size is not known yet, so the surface keeps its current
        // size until a later callback.
        if (owner.videoWidth != 0 && owner.videoHeight != 0) {
           owner.getHolder().setFixedSize(owner.videoWidth, owner.videoHeight);
        }
    }
}
