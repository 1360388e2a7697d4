/*
 * Plays one video, from a parsed URI or an app asset, on a SurfaceView that the host activity
 * places at given pixel bounds, and exposes the MediaPlayerControl operations. setVideoPath or
 * setVideoUri stores the source and calls openVideo, which builds a fresh MediaPlayer only once
 * surfaceHolder is set and then starts asynchronous preparation. currentState tracks what the
 * player is actually doing, while targetState records what callers last asked for, so a start or
 * pause requested before preparation is still remembered. Layout goes through applyLayout, which
 * computes a size and a top-left margin inside a FrameLayout; onMeasure then reports that size.
 * Playback changes go to stateListener as PLAYBACK_ codes along with playerId.
 */
package solraLin.clonPse.chainLockRes;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;

import java.io.IOException;
import java.util.Map;

import garleTec.functorSemantics.logging.AppLogger;

import codec.StringDecoder;

public class PlayerView extends SurfaceView implements MediaController.MediaPlayerControl {
    String TAG = PlayerView.class.getSimpleName();
    static final int STATE_ERROR = -1;
    static final int STATE_IDLE = 0;
    static final int STATE_PREPARING = 1;
    static final int STATE_PREPARED = 2;
    static final int STATE_PLAYING = 3;
    static final int STATE_PAUSED = 4;
    static final int STATE_COMPLETED = 5;
    // Codes reported to the state listener
    static final int PLAYBACK_STARTED = 0;
    static final int PLAYBACK_PAUSED = 1;
    static final int PLAYBACK_ENDED = 2;
    static final int PLAYBACK_COMPLETED = 3;
    /**
     * currentState is what the MediaPlayer is doing now; targetState is what was last requested,
     * and can run ahead of it while preparing.
     */
    int currentState = STATE_IDLE;
    int targetState  = STATE_IDLE;
    SurfaceHolder surfaceHolder = null;
    MediaPlayer mediaPlayer = null;
    int videoWidth = 0;
    int videoHeight = 0;
    protected BaseUnityActivity context = null;
    /**
     * The bounds last passed to setLayoutBounds, kept so that leaving fullscreen can restore them.
     */
    protected int layoutLeft = 0;
    protected int layoutTop = 0;
    protected int layoutWidth = 0;
    protected int layoutHeight = 0;
    /**
     * Computed by applyLayout: the top-left margin and size actually given to the surface, which
     * can differ from the requested box when the aspect ratio is kept.
     */
    protected int viewLeft = 0;
    protected int viewTop = 0;
    protected  int measuredWidth = 0;
    protected  int measuredHeight = 0;
    protected boolean fullscreen = false;
    protected int fullWidth = 0;
    protected int fullHeight = 0;
    int playerId = 0;
    private boolean wasPlayingBeforeHidden = false;
    private boolean isAsset = false;
    private String assetPath = null;
    private static final String PATH_PREFIX = StringDecoder.decode(new byte[]{}, (byte) -42, new byte[]{});
    private boolean keepAspectRatio = false;
    MediaPlayer.OnPreparedListener preparedListener;
    MediaPlayer.OnErrorListener errorListener;
    /**
     * A seek position in milliseconds that was asked for while the player could not seek yet; it
     * is reset to 0 whenever a new source is set.
     */
    int seekWhenReady = 0;
    int bufferPercentage = 0;
    private Uri videoUri;
    /**
     * Caches the duration once it is positive; -1 means it is unknown or must be fetched again.
     */
    private int cachedDuration;
    PlayerEventListener stateListener;

    protected MediaPlayer.OnVideoSizeChangedListener videoSizeListener = new VideoSizeListener(this);

    MediaPlayer.OnPreparedListener internalPreparedListener = new PreparedListener(this);


    private MediaPlayer.OnCompletionListener completionListener = new PlayerCompletionListener(this);

    private MediaPlayer.OnErrorListener internalErrorListener = new PlayerErrorListener(this);


    private MediaPlayer.OnBufferingUpdateListener bufferingListener = new BufferingListener(this);

    SurfaceHolder.Callback surfaceCallback = new VideoSurfaceCallback(this) ;

    public PlayerView(BaseUnityActivity context, int id) {
        super(context);
        playerId = id;
        this.context = context;
        initVideoView();
    }

    /**
     * Re-applies either the stored window bounds or the full-screen size, depending on the
     * fullscreen flag.
     */
    public void updateLayout() {
        if(fullscreen==false) {
            applyLayout(layoutLeft, layoutTop, layoutWidth, layoutHeight);
        }else{
            applyLayout(0, 0,fullWidth, fullHeight );
        }
    }

    public void setLayoutBounds(int left, int top, int width, int height) {
        layoutLeft =left;
        layoutTop = top;
        layoutWidth = width;
        layoutHeight = height;
        applyLayout(left,top,width,height);

    }

    /**
     * With video 1920x1080 in a 800x600 box and the aspect ratio kept, 1920*600 > 800*1080, so the
     * result is 800x450 placed at top+75. With an unknown video size the box is used as given, and
     * with a zero box the native video size is used.
     */
    public void applyLayout(int left,int top,int width, int height){
        if(videoWidth!= 0 && videoHeight!=0) {
            if(width!=0 && height!=0) {

                if(keepAspectRatio ==true) {
                    // Cross-multiplying compares the video's aspect ratio with the box's without
                    // any division; a wider video is limited by the box width.
                    if (videoWidth * height > width * videoHeight) {
                        //scale down by width ratio
                        measuredWidth = width;
                        measuredHeight = videoHeight * width / videoWidth;
                    } else {
                        //scale down by height ratio
                        measuredWidth = videoWidth * height / videoHeight;
                        measuredHeight = height;
                    }
                    viewLeft = left + (width - measuredWidth) / 2;
                    viewTop = top + (height - measuredHeight) / 2;
                }else{
                    viewLeft = left;
                    viewTop = top;
                    measuredWidth = width;
                    measuredHeight = height;
                }
            }else{
                viewLeft = left;
                viewTop = top;
                measuredWidth = videoWidth;
                measuredHeight = videoHeight;
            }
        }else{
            viewLeft = left;
            viewTop = top;
            measuredWidth = width;
            measuredHeight = height;
        }

        // The surface buffer is sized to match the computed size; the position comes only from the
        // margins, so the parent has to be a FrameLayout.
        getHolder().setFixedSize(measuredWidth, measuredHeight);
        final FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        flp.leftMargin = viewLeft;
        flp.topMargin = viewTop;
        flp.gravity = Gravity.LEFT | Gravity.TOP;
        setLayoutParams(flp);

    }
    /**
     * Acts only when the mode really changes. Zero full-screen dimensions keep the previously
     * stored ones.
     */
    public void setFullscreen(boolean full, int fullWd, int fullHt) {
        if(fullscreen != full) {
            fullscreen = full;
            if(fullWd != 0 && fullHt!=0) {
                fullWidth = fullWd;
                fullHeight = fullHt;
            }
            updateLayout();
        }
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        preparedListener = l;
    }


    public void setOnErrorListener(MediaPlayer.OnErrorListener l) {
        errorListener = l;
    }

    @Override
    public void setVisibility(int visibility) {
        // Only INVISIBLE records the playing state and saves the position; any other value, GONE
        // included, resumes playback if it was recorded as playing.
        if (visibility == View.INVISIBLE) {
            wasPlayingBeforeHidden = isPlaying();
            if (wasPlayingBeforeHidden) {
                seekWhenReady = getCurrentPosition();
            }
        } else {
            if (wasPlayingBeforeHidden) {
                // start() only plays if the player is prepared; otherwise it just sets targetState
                // to playing.
                start();
                wasPlayingBeforeHidden = false;
            }
        }
        super.setVisibility(visibility);

    }


    public void setVideoPath(String url) {
        isAsset = false;
        setVideoUri(Uri.parse(url), null);
    }


    /**
     * Clears the pending seek and the known video size so that layout falls back to the box until
     * the new video reports its size.
     */
    private void setVideoUri(Uri uri, Map<String, String> headers) {
        videoUri = uri;
        seekWhenReady = 0;
        videoWidth = 0;
        videoHeight = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    public void setVideoUri(String url) {
        // The decoded prefix is removed first. A URL that then starts with the second decoded
        // string is opened as a URI; any other value is kept as an asset path and opened through
        // the asset manager.
        if(url.startsWith(PATH_PREFIX)) {
            int start = PATH_PREFIX.length();
            url = url.substring(start);
        }
        if(url.startsWith(StringDecoder.decode(new byte[]{}, (byte) -42, new byte[]{})) ) {
            isAsset = false;
            setVideoUri(Uri.parse(url), null);
        }else{

            assetPath = url;
            isAsset = true;
            setVideoUri(Uri.parse(url), null);
        }
    }


    final void openVideo() {
        // Without a surface nothing is opened; the source stays stored in videoUri or assetPath.
        if (surfaceHolder == null) {
            // No surface yet
            return;
        }
        if (isAsset) {
            if (assetPath == null) {
                return;
            }
        } else {
            if (videoUri == null) {
                return;
            }
        }

        // Sends a broadcast with a decoded action and extra before any player is created.
        Intent i = new Intent(StringDecoder.decode(new byte[]{}, (byte) -42, new byte[]{}));
        i.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -42),
                StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -42));
        context.sendBroadcast(i);

        // Passing false keeps targetState, so a start or pause requested before reopening still
        // holds.
        release(false);

        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(internalPreparedListener);
            mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener);
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnErrorListener(internalErrorListener);
            mediaPlayer.setOnBufferingUpdateListener(bufferingListener);
            mediaPlayer.setDisplay(surfaceHolder);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setScreenOnWhilePlaying(true);
            // Duration and buffering are reset because they belonged to the previous player.
            cachedDuration = -1;
            bufferPercentage = 0;

            if (isAsset) {
                // Assets are opened through a descriptor with an offset and length, because an
                // asset path cannot be given to setDataSource as a URI.
                AssetFileDescriptor afd = context.getAssets().openFd(assetPath);

                mediaPlayer.setDataSource(afd.getFileDescriptor(),
                        afd.getStartOffset(),
                        afd.getLength());
                afd.close();
            } else {
                mediaPlayer.setDataSource(context, videoUri);
            }
            // Preparation completes asynchronously, so the state stays PREPARING and playback
            // calls are ignored until it leaves that state.
            mediaPlayer.prepareAsync();
            currentState = STATE_PREPARING;
        } catch (IOException ex) {
            // When the source cannot be set, both states become ERROR and the internal error
            // listener is called directly with MEDIA_ERROR_UNKNOWN, as if the player itself had
            // failed.
            AppLogger.logVerbose(TAG, StringDecoder.decode((byte) -42, new byte[]{}, new byte[]{}) + videoUri, ex);
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            internalErrorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        } catch (IllegalArgumentException ex) {
            AppLogger.logVerbose(TAG, StringDecoder.decode((byte) -42, new byte[]{}, new byte[]{}) + videoUri, ex);
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            internalErrorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    /*
     * release the media player in any state
     */
    final void release(boolean cleartargetstate) {
        // reset comes before release, and both do nothing when there is no player. targetState is
        // cleared only on request.
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = STATE_IDLE;
            if (cleartargetstate) {
                targetState = STATE_IDLE;
            }
        }
    }

    private void initVideoView() {
        videoWidth = 0;
        videoHeight = 0;

        getHolder().addCallback(surfaceCallback);
        // Asks the holder for push buffers so the MediaPlayer can draw into the surface.
        getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        setFocusable(true);
        setFocusableInTouchMode(true);
        currentState = STATE_IDLE;
        targetState = STATE_IDLE;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored: the computed video size is used once the video
        // size is known, and the raw layout box is used before that.
        if (videoWidth != 0 && videoHeight != 0) {
            int width = measuredWidth;
            int height = measuredHeight;

            setMeasuredDimension(width, height);
        } else {
            setMeasuredDimension(layoutWidth, layoutHeight);
        }
    }


    public void releasePlayer() {
        release(false);
    }


    public void stopPlayback() {
        // Unlike release, this stops without a reset and always clears targetState.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = STATE_IDLE;
            targetState = STATE_IDLE;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        // Masking drops the pointer-index bits, so an ACTION_UP from a multi-touch event is still
        // recognised.
        final int actionCode = action & MotionEvent.ACTION_MASK;

        // Each tap toggles the player: pause if it is playing, resume if it is paused; any other
        // state ignores the tap.
        if (actionCode == MotionEvent.ACTION_UP) {

            if ( isPlaying()) {
                pause();
            }else{
                if(currentState == STATE_PAUSED) {
                    resumeIfPaused();
                }
            }

        }
        // Every event is consumed, so the view keeps receiving the gesture through to ACTION_UP.
        return true;
    }
    public void stop() {
        // Acts only while the player is actually playing, so a paused video is not stopped and
        // PLAYBACK_ENDED is not reported.
        if (isInPlaybackState()) {
            if (mediaPlayer.isPlaying()) {
                stopPlayback();
                if( stateListener!=null) {
                    stateListener.onPlayerEvent(playerId, PLAYBACK_ENDED);
                }
            }
        }
    }
    /**
     * True in PREPARED, PLAYING, PAUSED and COMPLETED, the states in which the MediaPlayer accepts
     * start, pause, seek and query calls.
     */
    public boolean isInPlaybackState() {
        return (mediaPlayer != null &&
                currentState != STATE_ERROR &&
                currentState != STATE_IDLE &&
                currentState != STATE_PREPARING);
    }

    public void resumeIfPaused() {
        if (isInPlaybackState()) {
            if(currentState == STATE_PAUSED ) {
                mediaPlayer.start();
                currentState = STATE_PLAYING;

                if( stateListener!=null) {
                    stateListener.onPlayerEvent(playerId, PLAYBACK_STARTED);
                }
            }
        }
    }
    /**
     * Rewinds to 0 and plays, without notifying stateListener.
     */
    public void restart() {
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
            currentState = STATE_PLAYING;
            targetState = STATE_PLAYING;
        }
    }
    @Override
    public void start() {
        if (isInPlaybackState()) {
            mediaPlayer.start();
            currentState = STATE_PLAYING;
            if( stateListener!=null) {
                stateListener.onPlayerEvent(playerId, PLAYBACK_STARTED);
            }

        }
        // Set even when the player is not ready, so the request to play is remembered.
        targetState = STATE_PLAYING;
    }

    @Override
    public void pause() {
        if (isInPlaybackState()) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                currentState = STATE_PAUSED;
                if( stateListener!=null) {
                    stateListener.onPlayerEvent(playerId, PLAYBACK_PAUSED);
                }
            }
        }
        targetState = STATE_PAUSED;
    }

    @Override
    public int getDuration() {
        if (isInPlaybackState()) {
            // Only a positive value is cached; 0 or a negative result is fetched again on the next
            // call.
            if (cachedDuration > 0) {
                return cachedDuration;
            }
            cachedDuration = mediaPlayer.getDuration();
            return cachedDuration;
        }
        // When the player is not ready, the cache is cleared and -1 is returned.
        cachedDuration = -1;
        return cachedDuration;
    }

    @Override
    public int getCurrentPosition() {
        if (isInPlaybackState()) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(msec);
            seekWhenReady = 0;
        }
        else {
            // The player cannot seek yet, so the position is held in seekWhenReady instead.
            seekWhenReady = msec;
        }
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }
    @Override
    public int getAudioSessionId() {
        return mediaPlayer.getAudioSessionId();
    }
    @Override
    public int getBufferPercentage() {
        // Returns the stored percentage while a player exists; it is reset to 0 on each open.
        if (mediaPlayer != null) {
            return bufferPercentage;
        }
        return 0;
    }
    /**
     * Picks a size from a measure spec: desiredSize if unspecified, at most specSize under
     * AT_MOST, and exactly specSize under EXACTLY. For example, 800 with AT_MOST 600 gives 600.
     */
    public int resolveAdjustedSize(int desiredSize, int measureSpec) {
        int result = desiredSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                // No limit from the parent.
                result = desiredSize;
                break;

            case MeasureSpec.AT_MOST:
                // Don't be larger than specSize.
                result = Math.min(desiredSize, specSize);
                break;

            case MeasureSpec.EXACTLY:
                // No choice. Do what we are told.
                result = specSize;
                break;
        }
        return result;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    public void setKeepAspectRatio(boolean b) {
        // The new mode takes effect at once by re-applying the current layout.
        keepAspectRatio = b;
        updateLayout();
    }

    public void setStateListener(PlayerEventListener l) {
        stateListener = l;
    }


}
