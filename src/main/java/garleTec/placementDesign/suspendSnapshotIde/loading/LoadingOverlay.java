/*
 * Builds a full-screen loading overlay inside the splash root layout and drives its progress
 * display until loading ends. show() reads settings, decides whether images may load, then builds
 * one of two layouts. The first is configurable: background, footer image, title with a typed
 * subtitle, progress bar background and fill, and percentage text, each placed by a slot record
 * scaled to the screen. The second is a centred view that plays every image in an asset folder as
 * a looping frame animation. The progress percent is advanced by setProgress and animated through
 * an ObjectAnimator on a width sizer; animateToComplete pushes it to 100, and onFinished calls
 * stop, which tears everything down.
 */
package garleTec.placementDesign.suspendSnapshotIde.loading;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.functorSemantics.logging.StringUtil;
import garleTec.functorSemantics.depvufco.config.SharedConfig;
import garleTec.functorSemantics.memory.cache.BitmapCache;
import garleTec.functorSemantics.memory.cache.BitmapDecoder;
import garleTec.placementDesign.suspendSnapshotIde.SplashScreen;
import garleTec.placementDesign.suspendSnapshotIde.laSoluCha;
import garleTec.placementDesign.suspendSnapshotIde.cipher.StorageFacade;
import garleTec.placementDesign.suspendSnapshotIde.iterConsole.referencePackage;
import garleTec.placementDesign.suspendSnapshotIde.mutableLife.RetryConfig;

import resources2.StringDecoder;

public class LoadingOverlay {

    /**
     * Holds the slot JSON most recently parsed by parseSlot; here it is only written there and
     * logged.
     */
    JSONObject configJson;
    private static final String logTag=StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 55);
    /**
     * Static, so every instance shares it. show sets it true on several paths, and nothing in this
     * class sets it back to false, so once true it stays true for the process. It gates every
     * loadBitmap call in the configurable layout.
     */
    private static boolean imagesEnabled =false;
    /**
     * show compares this with layoutType to choose the configurable layout branch over the single
     * centred loading view.
     */
    private static String variantKey=StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 55);
    private static final String[]blocks=          {};
    /**
     * show sets this true, and onFinished sets it false. show attaches rootLayout to the container
     * only while it is still true.
     */
    private boolean pendingShow=true;
    private ViewSizer viewSizer;

    /**
     * container is the splash root fetched in show, and stop clears it; rootLayout is this
     * overlay's own layout, created once and emptied at the start of each show.
     */
    private RelativeLayout container,rootLayout;
    private RelativeLayout overlayLayout;
    private ImageView loadingView ;
    private AlphaAnimation fadeInAnim,fadeOutAnim;

    Activity activity;
    /**
     * Indexes: 0 is the footer image, 1 the title and subtitle text, 2 the progress background, 3
     * the progress fill, 4 the percentage text. Each record carries width in retryCount, height in
     * priority, left margin in level, bottom margin in timeoutMs, and a colour string in tag.
     * Slots persist across show calls, so one filled earlier stays non-null even if its setting is
     * later absent.
     */
    RetryConfig [ ] slots = new RetryConfig [ 5 ];
    AnimationDrawable frameAnimation;
    private boolean showing ;
    private String assetDir,layoutType;
    private Animation.AnimationListener fadeListener;
    ImageView frameView;

    public LoadingOverlay (Activity activity, String customAssetPath, String layoutType){
        this.assetDir =customAssetPath;
        this.activity = activity;
        this.layoutType=layoutType;
    }
    /**
     * Posted once by scheduleTick; animateToComplete and stop remove it so it cannot keep changing
     * progress after completion or teardown.
     */
    Runnable ticker=new ProgressUpdater(this);
    Handler handler;
    ImageView footerImage;
    String typedText;
    TextView subtitleView;
    ImageView backgroundView;

    /**
     * Runs when loading completes: clears pendingShow so a later attach step in show is skipped,
     * then tears the overlay down through stop.
     */
    final void onFinished() {
        pendingShow=false;
        AppLogger.logDebug ( logTag, StringDecoder.decrypt(new byte[]{}, (byte) 55, new byte[]{})) ;
        stop();
    }

    /**
     * Milliseconds for one pass of the subtitle typing animation; 400 unless a setting overrides
     * it, and a setting of 0 is turned back into 400.
     */
    private int typingDuration=400;
    /**
     * Inclusive upper bound of the random step in setProgress, because nextInt(maxProgressStep +
     * 1) yields 0 to 5.
     */
    private int maxProgressStep=5;
    /**
     * Parses a slot's JSON and stores the scaled geometry in slots[index]. A second JSON from
     * settings supplies two reference dimensions. A blank string returns at once. Any exception,
     * such as bad JSON, a missing key or a null setting, is only logged.
     */
    private void parseSlot(String string,int index) {
        if (TextUtils.isEmpty(string))return;
        // x is the height and y the width, so s below is the horizontal factor (screen width over
        // reference) and f the vertical one.
        int x=screenHeight;
        int y=screenWidth;
        AppLogger.logDebug ( logTag,StringDecoder.decrypt(new byte[]{}, (byte) 55, new byte[]{})+x+ StringDecoder.decrypt(new byte[]{}, (byte) 55, new byte[]{})+y) ;
        try{
            JSONObject config =new JSONObject(string);
            this.configJson=config;JSONObject config1=new   JSONObject(laSoluCha.getSetting(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 55),activity));
            double i=config1.getDouble(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 55));
            double j=config1.getDouble(StringDecoder.decrypt(new byte[]{}, (byte) 55, new byte[]{}));
            double s=y/i;
            double f=x/j;
            // The horizontal factor also becomes the text scale used by scaleSize, so the last
            // slot parsed sets the scale for every text size computed after it.
            this.scale=s;
            AppLogger.logDebug ( logTag, index+StringDecoder.decrypt(new byte[]{}, (byte) 55, new byte[]{})+configJson+StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 55)+scale) ;
            // The record is stored before its keys are read, so a key missing partway leaves a
            // non-null slot whose later fields keep their initial values; show then treats that
            // slot as present. Example: reference width 720 and screen width 1080 give s = 1.5, so
            // a JSON width of 200 becomes retryCount 300.
            slots[index]=new RetryConfig();
            double n=config.getDouble(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 55));
            slots[index].retryCount =(int)(n*s);
            n=config.getDouble(StringDecoder.decrypt(new byte[]{}, (byte) 55, new byte[]{}));
            slots[index].priority =(int)(n*f);
            n=config.getDouble(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 55));
            slots[index].level =(int)(n*s);
            n = config.getDouble(StringDecoder.unmask((byte) 55, new byte[]{}, new byte[]{}));
            slots[index].timeoutMs =(int)( n*f);
            slots[index].tag=(config.optString(StringDecoder.unmask((byte) 55, new byte[]{}, new byte[]{})));
            AppLogger.logDebug ( logTag, String.format(Locale.CHINA,StringDecoder.decrypt(new byte[]{}, (byte) 55, new byte[]{}), slots[index].retryCount, slots[index].priority,
                    slots[index].level, slots[index].timeoutMs
            ));
        }catch (Exception e){
            AppLogger.logError( StringDecoder.unmask((byte) 55, new byte[]{}, new byte[]{})+index+ e.getMessage());
        }
    }
    ObjectAnimator progressAnimator;
    int progress=0,lastProgress=0,progressAnimDuration=250;
    /**
     * Creates the animator lazily, and only once progressView exists; it animates an int property
     * on a ViewSizer wrapping progressView for progressAnimDuration ms. Later calls only reset the
     * from and to values and restart it. With no progressView and no animator, the call does
     * nothing.
     */
    final void animateProgress(int from, int  to 	   ) {
        try {
            if (progressAnimator == null) {
                if (progressView != null) {
                    viewSizer=new ViewSizer();
                    viewSizer.setView(progressView);
                    progressAnimator = new ObjectAnimator();
                    progressAnimator.setTarget(viewSizer);
                    progressAnimator.setPropertyName(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 55));
                    progressAnimator.setDuration(progressAnimDuration);
                    progressAnimator.addUpdateListener(new WidthUpdateListener(this));
                }
            }
            // The animator may still be null here if progressView has not been built yet.
            if (progressAnimator != null) {
                progressAnimator.setIntValues(from,  to) ;
                progressAnimator.start();
            }
        } catch (Exception e) {
            AppLogger.logError(logTag,e.getMessage())  ;
        }
    }
    final void setProgress(int status) {
        // A status above the current percent is taken as is. Otherwise progress creeps up by a
        // random 0 to maxProgressStep, capped at 99 so only animateToComplete reaches 100.
        // Example: progress 97, status 10, random step 4 gives 101, which is cut to 99.
        if (status>progress  ){ progress =status; }
        else {progress +=new Random().nextInt(maxProgressStep+1);
            if (progress >=100) progress =100-1 ;}
    }
    ImageView progressView;
    private AnimationDrawable loopFrames;
    private String titleText=StringDecoder.decrypt(new byte[]{}, (byte) 55, new byte[]{});
    /**
     * Stays 1.0 until parseSlot computes a horizontal factor.
     */
    private double scale=1.00;
    TextView percentText;
    /**
     * The third argument is used as a byte count, not an end index. Example: "abcdef" with start 2
     * and end 3 decodes bytes 2 to 4, giving "cde". A start past the byte length gives a negative
     * count and the String constructor throws.
     */
    static String truncateUtf8(String string, final int start,final int end) {
        byte[] s = string.getBytes(StandardCharsets.UTF_8);
        // After decoding the byte slice, every match of a fixed regex is removed from the result.
        return new String(s, start ,  Math.min(end,s.length-start), StandardCharsets.UTF_8).replaceAll(StringDecoder.decrypt(new byte[]{}, (byte) 55, new byte[]{}), "");
    }

    /**
     * Looks first in the shared bitmap cache. On a miss it decodes bytes from
     * SplashScreen.loadBytes and caches the result. If those bytes do not decode, it tries a
     * bundled asset of the same path with a leading prefix removed. The callback runs on the
     * calling thread, before loadBitmap returns.
     */
    private void loadBitmap(final String path, final int w,final int h,BitmapCallback callback) {
        Bitmap b1=BitmapCache.getInstance(activity).get(path);
        if ( null ==b1 ) {
            // When no bytes come back, only a debug line is logged: there is no asset fallback and
            // the callback never runs.
            final byte []   image=SplashScreen.loadBytes(path);
            Bitmap bitmap =null;
            if (image != null){
                bitmap= BitmapDecoder.decode(image, 0,  image.length , 0,0);
                if(bitmap !=null){
                    BitmapCache.getInstance(activity).put(path, bitmap);
                    callback.onBitmapReady(bitmap);
                    AppLogger.logDebug ( logTag,StringDecoder.unmask((byte) 55, new byte[]{}, new byte[]{})+bitmap.toString());
                }
                else{
                    // fall back to the bundled asset of the same path
                    AssetManager am=activity.getAssets();
                    // Bitmaps from this asset fallback are not put in the cache, so each miss
                    // reopens the asset. An IOException, such as a missing asset, is logged and
                    // the callback is skipped.
                    InputStream is =null;
                    try {
                        is = am.open(path.replaceFirst(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 55), ""));
                        if  (is  ==null) {
                            AppLogger.logDebug(logTag, path + StringDecoder.decrypt(new byte[]{}, (byte) 55, new byte[]{}));
                        }
                        else {
                            Bitmap bitmap1= BitmapFactory.decodeStream(is);
                            is.close();
                            if(bitmap1==null){AppLogger.logDebug(logTag ,StringDecoder.decrypt(new byte[]{}, (byte) 55, new byte[]{})+path);}
                            // The callback is still invoked when the asset stream fails to decode,
                            // so receivers must accept a null bitmap here.
                            callback.onBitmapReady(bitmap1);
                        }
                    } catch (IOException e) {
                        AppLogger.logError(logTag ,e.getMessage()) ;
                    }
                }
            } else {
                AppLogger.logDebug(logTag ,StringDecoder.unmask((byte) 55, new byte[]{}, new byte[]{}));
            }
        } else {callback.onBitmapReady(b1);}
    }

    /**
     * Posts the ticker once; after stop has nulled the handler this does nothing until show
     * creates a new one.
     */
    private void scheduleTick() {
        if (handler !=null) handler.post(ticker);
    }

    private int screenWidth,screenHeight;

    private void updateScreenSize() {
        screenWidth=referencePackage.getDisplayWidth();
        screenHeight=referencePackage.getDisplayHeight();
        // Example of the swap below: a display reporting 1080 by 1920 while the manifest asks for
        // landscape makes rl false and x true, so width becomes 1920 and height 1080.
        boolean rl=screenWidth>=screenHeight;
        boolean x=referencePackage.isManifestLandscape();
        // swap so that the orientation matches the manifest
        if (rl!=x){
            screenWidth=referencePackage.getDisplayHeight();
            screenHeight=referencePackage.getDisplayWidth();
        }
    }

    /**
     * Builds the two fades once and reconfigures them on every call; fill-after keeps the end
     * alpha once a fade finishes.
     */
    private void setupFadeAnimations() {
        if (fadeInAnim ==null)fadeInAnim=new AlphaAnimation(0.0f, 1.0f);
        fadeInAnim.setFillAfter(true);
        fadeInAnim.setDuration(20);
        fadeInAnim.setInterpolator(new LinearInterpolator( ));

        if (fadeOutAnim==null)fadeOutAnim=new AlphaAnimation(1.0f, 0.0f);
        fadeOutAnim.setFillAfter(true);
        fadeOutAnim.setDuration(20);
        fadeOutAnim.setInterpolator(new LinearInterpolator( ));

        if ( fadeListener == null ) {
            fadeListener = new AnimationEndListener(this);
        }

        // Only the fade-out carries the end listener; the fade-in is started by show without one.
        fadeOutAnim.setAnimationListener(fadeListener);
    }
    /**
     * Converts a size by the current text scale; with scale 1.5 a size of 24 becomes 36 px.
     */
    private float scaleSize(int size){
        return (float) (scale*size);
    }
    public void show ( )    {
        // Images are enabled when the stored key is non-empty and differs from four fixed values,
        // or when the setting read into var differs from a fixed value.
        String key=SharedConfig.getString(StringDecoder.decrypt(new byte[]{}, (byte) 55, new byte[]{}), "");
        String var=laSoluCha.getSetting(StringDecoder.unmask((byte) 55, new byte[]{}, new byte[]{}));
        if(!TextUtils.isEmpty(key) &&
            !StringDecoder.unmask((byte) 55, new byte[]{}, new byte[]{}).equalsIgnoreCase(key)&&
            !StringDecoder.decrypt(new byte[]{}, (byte) 55, new byte[]{}).equalsIgnoreCase(key)&&
            !StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 55).equalsIgnoreCase(key)&&
            !StringDecoder.unmask((byte) 55, new byte[]{}, new byte[]{}).equalsIgnoreCase(key)) {
            imagesEnabled =true;
        }
        if(!StringDecoder.unmask((byte) 55, new byte[]{}, new byte[]{}).equalsIgnoreCase(var)) {
            imagesEnabled =true;
        }
        // Set before the activity check below, so isShowing reports true even when show returns
        // early for a missing or finishing activity.
        showing=true;
        StorageFacade.store(StringDecoder.unmask((byte) 55, new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, (byte) 55, new byte[]{}));
        updateScreenSize();
        pendingShow=true;
        setupFadeAnimations();
        if (activity   == null ||( activity !=null && activity.isFinishing()))return;
        if (rootLayout ==null )rootLayout =new RelativeLayout(activity);
        // Emptied so repeated show calls rebuild the views instead of stacking them.
        rootLayout.removeAllViews();
         if (handler==null) handler =new Handler();
        // Every failure inside this try, including Color.parseColor or Integer.parseInt on bad
        // settings, abandons the remaining elements, but attaching to the container below still
        // happens.
        if ( variantKey.equals(layoutType)){
            try {RelativeLayout.LayoutParams layoutParams= new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                rootLayout.setLayoutParams(layoutParams);
                rootLayout.setBackgroundColor (Color.WHITE);
                RelativeLayout.LayoutParams layoutParams1=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                backgroundView = new ImageView(activity);
                backgroundView.setScaleType( ImageView.ScaleType.CENTER_CROP);
                // With no background URL the view gets a colour from settings, falling back to a
                // fixed colour string. The image is requested only when images are enabled,
                // otherwise the view stays empty.
                String backgroundUrl=laSoluCha.getSetting(StringDecoder.unmask((byte) 55, new byte[]{}, new byte[]{}),activity);

                //read config
                if(TextUtils.isEmpty(backgroundUrl)) {
                    String backgroundColor= laSoluCha.getSetting(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 55),activity);
                    if (backgroundColor ==null)backgroundColor =StringDecoder.unmask((byte) 55, new byte[]{}, new byte[]{});
                    backgroundView.setBackgroundColor(Color.parseColor( backgroundColor));}
                else{
                    AppLogger.logDebug (logTag, StringDecoder.decrypt(new byte[]{}, (byte) 55, new byte[]{})+backgroundUrl);
                    if ( imagesEnabled) {
                        loadBitmap(backgroundUrl, screenWidth, screenHeight, new BitmapLoadCallback(this));
                    }
                }
                rootLayout.addView(backgroundView,layoutParams1);
                String footerUrl=laSoluCha.getSetting(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 55),activity);
                // Slot 0 is parsed only when a footer URL exists, yet a slot 0 left from an
                // earlier show still produces a footer image.
                if( !TextUtils.isEmpty (footerUrl) ){
                    parseSlot( laSoluCha.getSetting(StringDecoder.unmask((byte) 55, new byte[]{}, new byte[]{}),activity),0);  }
                //config footer image
                if ( slots[0]!=null){
                    // The footer sits at the bottom-left, sized and offset entirely by slot 0's
                    // scaled values.
                    footerImage = new ImageView( activity);
                    RelativeLayout.LayoutParams lpFooter =new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    lpFooter.width= slots [0].retryCount;
                    lpFooter.height=slots[0].priority;
                    lpFooter.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    lpFooter.setMargins(slots[0].level,0,0,slots[0].timeoutMs);
                    //loading footer image bitmap
                    if (imagesEnabled){
                        loadBitmap(footerUrl,lpFooter.width,lpFooter.height,new ResourceFallbackCallback(this));
                    }
                    rootLayout.addView(footerImage, lpFooter);
                }

                titleText=laSoluCha.getSetting(StringDecoder.decrypt(new byte[]{}, (byte) 55, new byte[]{}),activity);
                //config text
                typedText=laSoluCha.getSetting(StringDecoder.unmask((byte) 55, new byte[]{}, new byte[]{})  ,activity);
                String titleX = laSoluCha.getSetting(StringDecoder.decrypt(new byte[]{}, (byte) 55, new byte[]{}), activity);
                String typingDurationText=laSoluCha.getSetting(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 55),activity);
                String itextSize=laSoluCha.getSetting(StringDecoder.unmask((byte) 55, new byte[]{}, new byte[]{}),activity);
                // A non-numeric duration setting throws here and skips the rest of the layout.
                if(!StringUtil.isBlank( typingDurationText) ) {
                    typingDuration=Integer.parseInt  ( typingDurationText );
                }
                if( typingDuration ==0) typingDuration =400;
                if(titleX !=null) {parseSlot(titleX,1); }
                if(titleText==null)titleText=StringDecoder.decrypt(new byte[]{}, (byte) 55, new byte[]{});
                if (slots[1] != null) {
                    int iitextSize ;
                    if(StringUtil.isBlank(itextSize)){
                        // Without an explicit size, the text is half the slot's already scaled
                        // height, and scaleSize scales it again. Example: priority 60 gives 30,
                        // and with scale 1.5 that is 45 px.
                        iitextSize=slots[1].priority/2;
                    }else {
                        iitextSize=Integer.parseInt(itextSize);}
                    TextView titleView = new TextView(activity);
                    // A generated id is needed because the subtitle is placed right of the title
                    // and aligned to its baseline by that id.
                    titleView.setId(View.generateViewId());
                    titleView.setTypeface(Typeface.defaultFromStyle( Typeface.BOLD ));
                    titleView.getPaint().setFakeBoldText(true);

                    titleView.setTextSize( TypedValue.COMPLEX_UNIT_PX,scaleSize(iitextSize) );
                    titleView.setText(titleText);
                    RelativeLayout.LayoutParams lp1=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    lp1.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    lp1.setMargins(0,0,0, slots[1].timeoutMs);
                    //subtitle textview
                    subtitleView=new TextView(activity);
                    subtitleView.setTypeface(Typeface.defaultFromStyle( Typeface.BOLD ));
                    subtitleView.getPaint().setFakeBoldText(true);
                    subtitleView.setTextSize( TypedValue.COMPLEX_UNIT_PX,scaleSize(iitextSize) );
                    subtitleView.setText ( typedText) ;
                    int color= Color.WHITE;

                    // An unparseable colour string falls back to white instead of aborting the
                    // layout.
                    if(!StringUtil.isBlank(slots[1].tag)){try{
                        color=Color.parseColor(slots[1].tag);
                    }catch (Exception e){
                        AppLogger.logError(logTag,e.getMessage());
                        color=Color.WHITE;
                    }
                    }
                    subtitleView.setTextColor(color);titleView.setTextColor(color);
                    RelativeLayout.LayoutParams lpS=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lpS.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    lpS.addRule(RelativeLayout.RIGHT_OF, titleView.getId());
                    lpS.addRule(RelativeLayout.ALIGN_BASELINE,titleView.getId() );
                    // reveals the subtitle one character at a time, repeating forever
                    if (typingAnimator==null&&!TextUtils.isEmpty(typedText)) {
                        // Animates an index from 0 to length + 1 over typingDuration and repeats
                        // forever. It is built only once, and only for non-empty subtitle text. It
                        // is started near the end of show, in the branch that does not load
                        // looping asset frames.
                        typingAnimator=ValueAnimator.ofInt(0,typedText.length() +1).setDuration(typingDuration);
                        typingAnimator.setRepeatCount(ValueAnimator.INFINITE);
                        typingAnimator.addUpdateListener(new TextUpdateListener(this));}
                    rootLayout.addView(titleView,lp1);rootLayout.addView(subtitleView,lpS);
                }
                //slot 2: progress bg image
                String progressBgUrl=laSoluCha.getSetting(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 55),activity);
                String progressBgSlot = laSoluCha.getSetting(StringDecoder.unmask((byte) 55, new byte[]{}, new byte[]{}), activity);
                String initialProgress=laSoluCha.getSetting(StringDecoder.unmask((byte) 55, new byte[]{}, new byte[]{}),activity);
                // A blank initial progress setting falls back to a fixed string. A value that does
                // not parse leaves progress as it was.
                if(!StringUtil.isBlank(progressBgSlot)) {
                    parseSlot( progressBgSlot,2);
                }
                if(StringUtil.isBlank(initialProgress))initialProgress=StringDecoder.decrypt(new byte[]{}, (byte) 55, new byte[]{});
                try   {
                    progress=Integer.parseInt(initialProgress)  ;
                } catch (Exception e) {
                    AppLogger.logError(logTag,e.getMessage());
                }
                String progressFillUrl=laSoluCha.getSetting(StringDecoder.unmask((byte) 55, new byte[]{}, new byte[]{}),activity);
                // Slot 3 is parsed only when the fill URL is non-null; an empty string still gets
                // parsed, and parseSlot then returns at once.
                if(progressFillUrl!=null){parseSlot( laSoluCha.getSetting(StringDecoder.unmask((byte) 55, new byte[]{}, new byte[]{}),activity),3);}
                if (slots[2]  != null){
                    ImageView progressBarBg = new ImageView(activity);
                    progressBarBg.setScaleType(ImageView.ScaleType.FIT_XY);
                    RelativeLayout.LayoutParams lpPb = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lpPb.width = slots[ 2 ].retryCount;
                    lpPb.height = slots[2].priority;
                    lpPb.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    lpPb.setMargins(slots[2].level,  0,0,slots[2].timeoutMs);
                    if ( imagesEnabled){loadBitmap(progressBgUrl, lpPb.width   , lpPb.height, new ImageViewBitmapCallback(this, progressBarBg));
                    }
                    rootLayout.addView(progressBarBg, lpPb);
                }
                if( slots[3] !=null) {
                    progressView=new ImageView(activity);
                    progressView.setScaleType(ImageView.ScaleType.FIT_XY);
                    // The fill width is the percentage of the full slot width. Example: retryCount
                    // 600 and progress 30 give 180 px.
                    RelativeLayout.LayoutParams lp3=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    // width follows the current progress percentage
                    lp3.width = (int) (slots[3].retryCount /100.0* progress );
                    lp3.height = slots[3].priority;
                    lp3.setMargins(slots[3].level,0,0,slots[3].timeoutMs);
                    lp3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    if (imagesEnabled) {  loadBitmap(progressFillUrl, lp3.width , lp3.height , new ImageSetCallback(this)); }
                    rootLayout.addView(progressView, lp3);
                }
                //slot 4: percentage text
                String percent=laSoluCha.getSetting(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 55),activity);
                String percentTextSize=laSoluCha.getSetting(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 55),activity);
                if(percent!=null){parseSlot( percent,4);}
                if (slots[4]!=null) {
                    RelativeLayout.LayoutParams layoutParamsT=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParamsT.width=slots[4].retryCount;
                    layoutParamsT.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParamsT.setMargins(slots[4].level,0,0,slots[4].timeoutMs);
                    percentText = new TextView(activity);
                    percentText.setText(progress+StringDecoder.decrypt(new byte[]{}, (byte) 55, new byte[]{}));
                    // The percentage text size comes from its setting when set, otherwise from the
                    // slot's height, and is then scaled. A non-numeric setting throws and ends the
                    // layout.
                    percentText.setTextSize(TypedValue.COMPLEX_UNIT_PX,scaleSize(StringUtil.isBlank(percentTextSize)?slots[4].priority:Integer.parseInt(percentTextSize)));
                    percentText.setGravity(Gravity.CENTER);
                    int color=Color.WHITE;
                    if    (!StringUtil.isBlank( slots[4].tag))   {try{
                        color=Color.parseColor (slots[4].tag);
                    }catch (Exception e){
                        AppLogger.logError(logTag,e.getMessage());
                        color=Color.WHITE;
                    }}
                    percentText .setTextColor(color  );
                    rootLayout.addView(percentText,layoutParamsT);
                }
            }catch (Exception e){
                AppLogger.logError(logTag,e.getMessage()) ;
            }
        }else {
            // This branch reuses one loading view across calls and centres it at a fixed size.
            if (loadingView==null)  { AppLogger.logError(logTag,StringDecoder.unmask((byte) 55, new byte[]{}, new byte[]{})); loadingView=new ImageView(   activity) ;      }
            float dp=StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 55).equals(layoutType) ? 80.0f: 160.0f ;
            // Converts dp to pixels with rounding. Example: density 2.0 and 80 dp give 160.5,
            // truncated to 160 px.
            int l = (int) (activity.getResources().getDisplayMetrics().density * dp   + 0.5f);
            RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(l,l);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            loadingView.setLayoutParams(   layoutParams) ;
            rootLayout.addView(loadingView);
        }
        // When the splash root is null the overlay is built and animated but never attached.
        this.container =SplashScreen.getRootLayout();
        if (container!=null){
            if(pendingShow) {
                AppLogger.logDebug(logTag,
                        StringDecoder.decrypt(new byte[]{}, (byte) 55, new byte[]{}));

                container.addView(rootLayout);
                // When var matches a fixed value and images were still off, images are enabled and
                // rootLayout is hidden. A black full-screen layer with a frame animation is then
                // added on top of it.
                if( StringDecoder.unmask((byte) 55, new byte[]{}, new byte[]{}).equalsIgnoreCase(var) &&  !imagesEnabled){
                    imagesEnabled =true;
                    rootLayout.setVisibility(View.INVISIBLE);

                    if (container!=null) {
                        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(-1, -1);
                        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, -1);

                        frameView = new ImageView(this.activity);
                        frameAnimation = new AnimationDrawable();
                        String str = laSoluCha.getSetting(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 55));
                        // Frame duration in ms from settings. It stays 0 when the setting is
                        // missing, empty or non-numeric.
                        int i = 0;
                        if (str  != null)  {
                            try {
                                if (!"".equals(str)) {
                                    i = Integer.parseInt(str);
                                }
                            } catch (Exception e) {
                                AppLogger.logError(logTag ,e.getMessage());
                            }
                        }


                        List<Integer> list = new ArrayList<>();
                        String str2 =laSoluCha.getSetting( StringDecoder.unmask((byte) 55, new byte[]{}, new byte[]{}));
                        AppLogger.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 55)+str2);
                        if (str2 != null && !"".equals(str2)) {
                            for (String resName : str2.split(StringDecoder.decrypt(new byte[]{}, (byte) 55, new byte[]{}))) {
                                // Each name must exist as a resource of the fixed type.
                                // getIdentifier returns 0 for an unknown name, getDrawable throws
                                // for id 0, and no try here catches it.
                                list.add(this.activity.getResources().getIdentifier(resName, StringDecoder.decrypt(new byte[]{}, (byte) 55, new byte[]{}), this.activity.getPackageName()));
                            }
                        }
                        for (int tAnimFrames = 0; tAnimFrames < list.size(); tAnimFrames++) {
                            Drawable drawable = this.activity.getResources().getDrawable(list.get(tAnimFrames), null);
                            // frameView has not been laid out yet, so these bounds come from its
                            // width and height before layout; the layout listener is registered
                            // afterwards.
                            drawable.setBounds(0, 0, frameView.getWidth(), frameView.getHeight());
                            frameAnimation.addFrame(drawable, i);
                        }
                        AppLogger.logDebug(logTag, StringDecoder.unmask((byte) 55, new byte[]{}, new byte[]{}) + list.size());
                        frameView.setImageDrawable(frameAnimation);
                        frameView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
                        overlayLayout = new RelativeLayout(this.activity);
                        overlayLayout.setBackgroundColor(Color.BLACK);
                        frameView.setScaleType(ImageView.ScaleType.FIT_XY);
                        overlayLayout.addView(frameView, layoutParams1);
                        container.addView(overlayLayout, layoutParams2);
                    }
                }
            }else {
                // Reached only when pendingShow was cleared before this point: nothing is attached
                // and images are enabled.
                imagesEnabled =true;
                AppLogger.logDebug(logTag,
                        StringDecoder.unmask((byte) 55, new byte[]{}, new byte[]{}));
            }
        }

        // The fade-in starts on rootLayout in every case that gets past the activity check,
        // attached or not.
        rootLayout.startAnimation(fadeInAnim);
        if (   !StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 55).equals(layoutType )      )  {
            try { if (loopFrames==null) {
                loopFrames=new AnimationDrawable();
                // Every file in assetDir becomes a 30 ms frame, in the order AssetManager.list
                // returns them. The drawable is built only once and restarted on later calls. Any
                // failure is only logged at debug level.
                String[] bs=activity.getAssets().list(assetDir);
                for (int i=0;i<bs.length;++i){
                    AssetManager assetManager=activity.getAssets();
                    Bitmap bitmap = BitmapFactory.decodeStream(assetManager.open(assetDir+    File.separator + bs [i] ));
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                    loopFrames.addFrame(bitmapDrawable, 30);
                }
                loopFrames.setOneShot(false);
                loadingView.setBackgroundDrawable(loopFrames);
            }
                AppLogger.logDebug(logTag, StringDecoder.decrypt(new byte[]{}, (byte) 55, new byte[]{}));
                loopFrames.start();
            } catch (Exception e) {
                AppLogger.logDebug( logTag ,  StringDecoder.decrypt(new byte[]{}, (byte) 55, new byte[]{})+e.getMessage());
            }
        } else {
            try {
                // Starts the subtitle typing animator if one was built, then posts the ticker
                // once.
                ValueAnimator animator = typingAnimator;
                if (animator != null) {
                    animator.start();
                }
                scheduleTick();
            } catch (Exception e) { AppLogger.logDebug( logTag, StringDecoder.decrypt(new byte[]{}, (byte) 55, new byte[]{})+e.getMessage() );   }
        }
    }
    // Drives the progress bar to 100 and then finishes.
    public void animateToComplete() {
        // Any exception along the way still calls onFinished so the overlay does not stay up.
        try {
            // The percent before completion is saved so the bar can animate from its current
            // width.
            lastProgress=progress;
            progress=100;
            // Animation is used only when an animator exists and progress was not already 100;
            // otherwise the bar snaps to full at once.
            if (progressAnimator!=null&&lastProgress!=100) {
                if(handler!=null) {
                    // The ticker is removed first so it cannot push progress while the final
                    // animation runs.
                    handler.removeCallbacks(ticker);
                }
                AppLogger.logDebug(logTag,StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 55)+lastProgress+ StringDecoder.unmask((byte) 55, new byte[]{}, new byte[]{})        +progress );
                if( slots[3]==null){
                    AppLogger.logVerbose(logTag , StringDecoder.decrypt(new byte[]{}, (byte) 55, new byte[]{}));
                    onFinished();
                    return;
                }
                // Animates from the current pixel width to the full width. Example: retryCount 600
                // and lastProgress 40 animate 240 to 600. onFinished is not called on this path.
                progressAnimator.setIntValues( (int)(slots[3].retryCount/100.0*lastProgress), slots[3].retryCount);
                progressAnimator.addUpdateListener(new ProgressUpdateListener(this));
                progressAnimator.start();

            } else {
                if(handler!=null) {
                    handler.removeCallbacks(ticker);
                }

                // Without animation the text and the fill width are set to their final values
                // before finishing.
                if (percentText!=null) {
                    percentText.setText(progress+StringDecoder.decrypt(new byte[]{}, (byte) 55, new byte[]{}));
                }
                if(  slots[3]!=null){
                     progressView.getLayoutParams().width =slots[3].retryCount;
                    progressView.requestLayout();
                }
                AppLogger.logDebug(logTag, StringDecoder.decrypt(new byte[]{}, (byte) 55, new byte[]{}));
                onFinished();
                return;
            }
        }catch (Exception e){
            AppLogger.logError(logTag,e.getMessage()) ;
            onFinished();
        }

    }
    /**
     * Releases the running pieces. The typing animator, progress animator and handler are nulled
     * so the next show or animateProgress rebuilds them. The looping asset frames are only
     * stopped, so a later show restarts the same drawable. Slots and settings-derived fields are
     * kept.
     */
    public void stop() {
        if (rootLayout !=null) rootLayout.clearAnimation() ;
        if (loadingView!=null) loadingView.clearAnimation();
        if (typingAnimator !=null){typingAnimator.cancel();
            typingAnimator =null;
        }
        if (loopFrames!=null) loopFrames.stop();
        if (frameAnimation!=null)frameAnimation.stop();
        if (progressAnimator!=null) {progressAnimator.cancel();progressAnimator=null;}
        if (handler!=null)  {
            handler.removeCallbacks(ticker);
            handler =null;
        }
        // Removes every child of the splash root, not only this overlay's layouts.
        if (container!=null) container.removeAllViews() ;
        showing =false;
    }


    private ValueAnimator typingAnimator;

    public RelativeLayout getContainer( ) {  return container;      }
    public RelativeLayout getRootLayout( ) { return rootLayout;   }
    /**
     * True from the start of show until stop, including when show returned early.
     */
    public boolean isShowing () {     return showing;  }
}
