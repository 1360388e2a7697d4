/*
 * Ties a PlayerView's video output to the surface lifecycle. Surface creation stores the holder
 * and opens the video. A size change resumes playback when playing is the target and the size
 * matches the video. Destruction clears the holder and releases the player.
 */
package solraLin.clonPse.chainLockRes;

import android.view.SurfaceHolder;

// SurfaceHolder.Callback(attaches the video output to the surface)
class VideoSurfaceCallback implements SurfaceHolder.Callback {
    final PlayerView player;
    
    VideoSurfaceCallback(PlayerView player) {
        this.player = player;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        boolean isValidState =  (player.targetState == PlayerView.STATE_PLAYING);
        // Playback starts only when the surface size equals the video size; e.g. a 1280x720 video
        // starts on a 1280x720 surface but waits on a 1920x1080 one.
        boolean hasValidSurfaceSize = (player.videoWidth == w && player.videoHeight == h);

        if (player.mediaPlayer != null && isValidState && hasValidSurfaceSize) {
            // A pending seek position of 0 counts as none, so no seek is issued for the very
            // start.
            if (player.seekWhenReady != 0) {
                player.seekTo(player.seekWhenReady);
            }
            player.start();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        player.surfaceHolder = holder;

        player.openVideo();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // after we return from this we can't use the surface any more
        player.surfaceHolder = null;

        player.release(true);
    }
} // End of SurfaceHolder.Callback
