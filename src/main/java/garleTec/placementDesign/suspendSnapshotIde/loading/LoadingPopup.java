/*
 * Shows a full-screen, non-touchable loading popup over an activity, in one of two styles chosen
 * by comparing loadType with a decoded string: a single asset image rotating inside a fixed-size
 * framed background, or a frame animation built from every image in an asset folder. Views,
 * animations and the PopupWindow are built lazily on the first show and reused on later calls.
 * show builds the view tree container → backgroundLayout → imageView, then hands the popup to
 * PopupRunnable on the activity's content view; dismiss clears animations and closes the window
 * while the activity is still alive.
 */
package garleTec.placementDesign.suspendSnapshotIde.loading;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import java.io.File;
import java.io.InputStream;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

public class LoadingPopup {
	PopupWindow popupWindow;

	private ImageView imageView;
	private RelativeLayout backgroundLayout;
	private AlphaAnimation fadeInAnimation;
	private AlphaAnimation fadeOutAnimation;
	private AnimationDrawable frameAnimation;
	private Activity activity;
	private RelativeLayout container;
	/**
	 * Set to true on construction and by show, and false by dismiss; unlike isShowing, it records
	 * the requested state rather than whether the window is on screen.
	 */
	boolean showing = true;
	private String loadType;

	public LoadingPopup(Activity activity, String assetDir, String loadType) {
		this.assetDir = assetDir;
		this.activity = activity;
		this.loadType = loadType;
	}
	private String assetDir;



	/**
	 * Creates each fade animation and the listener only once, but reapplies their 20 ms linear
	 * settings on every call; fillAfter keeps the final alpha after the animation ends, and the
	 * end of the fade-out is reported to PopupDismissListener.
	 */
	private void initAnimations() {
		if (fadeInAnimation == null)
			fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
		fadeInAnimation.setFillAfter(true);
		fadeInAnimation.setDuration(20);
		fadeInAnimation.setInterpolator(new LinearInterpolator());

		if (fadeOutAnimation == null)
			fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
		fadeOutAnimation.setFillAfter(true);
		fadeOutAnimation.setDuration(20);
		fadeOutAnimation.setInterpolator(new LinearInterpolator());

		if (animationListener == null)
			animationListener = new PopupDismissListener(this);
		fadeOutAnimation.setAnimationListener(animationListener);
	}

	/**
	 * Reports the window's actual state, so this is false until show has created popupWindow.
	 */
	public boolean isShowing() {
		return popupWindow != null && popupWindow.isShowing();
	}

	/**
	 * The null checks let this run before show has built the views; it stops both the fade on
	 * backgroundLayout and the rotation on imageView.
	 */
	public void clearAnimations() {
		if (backgroundLayout != null) {
			backgroundLayout.clearAnimation();
		}
		if (imageView != null) {
			imageView.clearAnimation();
		}
	}

	public void show() {
		showing = true;

		initAnimations();

		// Returns after showing has been set and the animations built, so a finishing activity
		// still leaves showing true and no views are created.
		if (activity == null || (activity != null && activity.isFinishing()))
			return;

		// container to serve as the
		// background for the loading popup
		if (container == null)
			container = new RelativeLayout(this.activity);
		LayoutParams cRL = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		container.setLayoutParams(cRL);

		// instantiation of the imageView object,
		// the image that gets animated
		if (imageView == null) {
			AppLogger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 84), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 84));
			imageView = new ImageView(this.activity);
		}

		// the rotating style uses a smaller image
		float density = activity.getResources().getDisplayMetrics().density;
		// Example: with density 2.0, 80 × 1 × 2.0 + 0.5 = 160.5 truncates to 160 px for factor 1,
		// and to 320 px when factor is 2; the +0.5 rounds to the nearest pixel before the int
		// cast.
		int factor = 1;

		if (!StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 84, new byte[]{}).equals(this.loadType)) {
			factor = 2;
		}
		int height = (int) (80 * factor * density + .5f);

		RelativeLayout.LayoutParams iLP = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		iLP.width = height;
		iLP.height = height;
		iLP.addRule(RelativeLayout.CENTER_IN_PARENT);
		imageView.setLayoutParams(iLP);

		// the backgroundLayout object aligns itself
		// within the container object
		if (StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 84, new byte[]{}).equals(this.loadType)) {
			if (backgroundLayout == null) {
				try {
					backgroundLayout = new RelativeLayout(this.activity);
					int roundFrameWidth = (int) (180 * activity.getResources().getDisplayMetrics().density + .5f);
					int roundFrameHeight = (int) (180 * activity.getResources().getDisplayMetrics().density + .5f);
					RelativeLayout.LayoutParams bLP = new RelativeLayout.LayoutParams(roundFrameWidth,roundFrameHeight);
					backgroundLayout.setLayoutParams(bLP);
					InputStream is = activity.getAssets().open(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 84, new byte[]{}));
					if (is != null) {
						Bitmap bitmap = BitmapFactory.decodeStream(is);
						Drawable d = new BitmapDrawable(bitmap);
						backgroundLayout.setBackground(d);

						// backgroundLayout is placed within the container
						bLP.addRule(RelativeLayout.CENTER_IN_PARENT);
						container.addView(backgroundLayout);

						// in addition, the imageView is placed within the
						// backgroundLayout view
						backgroundLayout.addView(imageView);
					} else {
						AppLogger.logError((StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 84, new byte[]{})), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 84));
					}
				} catch (Exception e) {
					AppLogger.logError((StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 84)),e.getMessage());
				}
			}
		} else {
			if (backgroundLayout == null) {
				backgroundLayout = new RelativeLayout(this.activity);
				// Shares cRL with container, so this backgroundLayout fills the whole popup and
				// the image is centred in it by iLP.
				backgroundLayout.setLayoutParams(cRL);
				// backgroundLayout is placed within the container
				container.addView(backgroundLayout);

				// in addition, the imageView is placed within the
				// backgroundLayout view
				backgroundLayout.addView(imageView);

			}

		}

		// Created once around container at full screen; later shows reuse the same window and view
		// tree.
		if (popupWindow == null) {
			popupWindow = new PopupWindow(container,
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		}

		View rootContainer = activity.getWindow().findViewById(
				android.R.id.content);
		if (rootContainer != null) {
			// Showing is deferred to the content view's message queue; if no content view is
			// found, nothing here displays the popup, though the fade-in below still starts.
			rootContainer.post(new PopupRunnable(this, rootContainer));
		}

		// With focus and touch disabled, the popup takes no input from the user.
		popupWindow.setFocusable(false);
		popupWindow.setOutsideTouchable(false);
		popupWindow.setTouchable(false);

		backgroundLayout.startAnimation(fadeInAnimation);

		if (StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 84, new byte[]{}).equals(this.loadType)) {
			try {
				// Here assetDir names a single image file, while the other branch treats it as a
				// folder; a new bitmap and a new rotation are created on every show.
				Bitmap bitmap = BitmapFactory.decodeStream(activity.getAssets().open(assetDir));
				imageView.setImageBitmap(bitmap);
				// Pivots at the centre of imageView itself and makes one full turn every 900 ms,
				// repeated without end.
				RotateAnimation anim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
				anim.setDuration(900); // in ms
				anim.setFillAfter(true);
				anim.setRepeatCount(Animation.INFINITE);
				anim.setRepeatMode(Animation.INFINITE);
				anim.setInterpolator(new LinearInterpolator());
				imageView.startAnimation(anim);
			} catch (Exception e) {
				AppLogger.logError((StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 84)), (StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 84, new byte[]{}) + e.getMessage()));
			}
		} else {
			try {
				// Frames are loaded only on the first show; each file listed in assetDir becomes a
				// 30 ms frame in list order, so 20 files give a 600 ms loop, which repeats because
				// one-shot is off.
				if (frameAnimation == null) {
					frameAnimation = new AnimationDrawable();
					String[] files = this.activity.getAssets().list(assetDir);
					for (int i = 0; i < files.length; i++) {
						String path = assetDir + File.separator + files[i];
						Bitmap bitmap = BitmapFactory.decodeStream(activity.getAssets().open(path));
						Drawable d = new BitmapDrawable(bitmap);
						frameAnimation.addFrame(d, 30);
					}
					frameAnimation.setOneShot(false);
					imageView.setBackgroundDrawable(frameAnimation);
				}
				AppLogger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 84), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 84));
				// On later shows, this restarts the existing frame animation.
				frameAnimation.start();
			} catch (Exception e) {
				AppLogger.logError((StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 84)), (StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 84, new byte[]{}) + e.getMessage()));
			}
		}
	}

	/**
	 * Created lazily by initAnimations and kept for every later fade-out.
	 */
	private Animation.AnimationListener animationListener;

	/**
	 * Acts only when the window is on screen and the activity is not finishing; otherwise only the
	 * showing flag changes. Animations are cleared before the window closes, and any exception
	 * from closing is logged, not thrown.
	 */
	public void dismiss() {
		showing = false;

		AppLogger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 84), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 84));
		if (popupWindow != null && popupWindow.isShowing()) {
			AppLogger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 84), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 84, new byte[]{}));
			if (activity != null && !activity.isFinishing()) {
				AppLogger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 84), StringDecoder.decodeKeyFirst((byte) 84, new byte[]{}, new byte[]{}));
				try {
					clearAnimations();
					popupWindow.dismiss();
				} catch (Exception e) {
					AppLogger.logError((StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 84)), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 84) + e.getMessage());
				}
			}
		}
	}
}
