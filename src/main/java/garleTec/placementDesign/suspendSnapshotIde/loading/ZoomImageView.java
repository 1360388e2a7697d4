/*
 * Shows a drawable through an image matrix that the user can pinch to zoom and drag to pan. The
 * drawable sits inside a frame inset horizontally by padding and vertically by offsetY. On the
 * first global layout that has a drawable, onGlobalLayout picks a fit scale, centres and scales
 * the matrix and sets the zoom limits. After that, onScale and onTouch post changes to the same
 * matrix, call constrainToBounds, then apply the matrix with setImageMatrix. captureBitmap renders
 * the view and crops the framed square. Padding must be set before that first layout, since
 * offsetY is derived from it only once.
 */
package garleTec.placementDesign.suspendSnapshotIde.loading;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

public class ZoomImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener,
        ViewTreeObserver.OnGlobalLayoutListener {
	/**
	 * Upper zoom limit; being static, it is shared by all instances and overwritten with four
	 * times the fit scale at each instance's first fitted layout.
	 */
	public static float maxScale = 4.0F;
	/**
	 * Static too; set to 0.8 times the fit scale at the first fitted layout.
	 */
	static float mediumScale = 2f;

	/**
	 * Fit scale chosen at first layout; onScale treats it as the lower zoom limit, while the live
	 * scale comes from getCurrentScale.
	 */
	float currentScale = 1.0F;
	boolean gestureFlag;
	private Context context;
	private final static String logTag = "";
	/**
	 * Vertical inset that centres a square of side width − 2·padding; a 1080×1920 view with
	 * padding 40 gives (1920 − 1000) / 2 = 460.
	 */
	private int offsetY;
	/**
	 * Cleared only after a layout that had a drawable, so layouts before an image is set retry the
	 * fit.
	 */
	private boolean isFirstLayout = true;
	/**
	 * Pointer count of the previous event; when it changes, the drag anchor is reset so that
	 * adding or lifting a finger does not make the image jump.
	 */
	private int lastPointerCount;
	private float lastTouchX;
	private float lastTouchY;
	private int padding;
	private int touchSlop;
	private boolean isDragging;
	/**
	 * Buffer reused by getCurrentScale so that each scale event does not allocate a new array.
	 */
	private final float[] matrixValues = new float[9];

	private GestureDetector gestureDetector;
	private ScaleGestureDetector scaleDetector = null;

	/**
	 * Single matrix shared by layout, pinch and drag; each change is posted onto it and then
	 * pushed to the view with setImageMatrix.
	 */
	final Matrix matrix = new Matrix();

	/**
	 * Shifts the display matrix so that a drawable covering the padded frame leaves no gap
	 * at the frame's edges
	 */
	final void constrainToBounds() {
		RectF rect = this.getDisplayRect();
		int width = this.getWidth();
		int height = this.getHeight();
		AppLogger.logError(logTag, StringDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 61) + rect.width()
				+ StringDecoder.decodeWithKeyMiddle(new byte[]{}, (byte) 61, new byte[]{}) + (width - padding * 2));

		float deltaX = 0.0F;
		float deltaY = 0.0F;
		// Applies only when the drawable is at least as wide as the frame, with 0.01 absorbing
		// float rounding; in a 1080-wide view with padding 40, a rect.left of 60 gives deltaX −20,
		// which pulls the left edge back to 40.
		if (rect.width() + 0.01D >= width - padding * 2) {
			if (rect.left > padding) {
				deltaX = -rect.left + padding;
			}

			if (rect.right < width - padding) {
				deltaX = width - padding - rect.right;
			}
		}

		// Same rule vertically, with offsetY as the inset.
		if (rect.height() + 0.01D >= height - offsetY* 2) {
			if (rect.top > offsetY) {
				deltaY = -rect.top + offsetY;
			}

			if (rect.bottom < height - offsetY) {
				deltaY = height - offsetY - rect.bottom;
			}
		}
		// Posted after the scale or move, so the correction is in the matrix before the caller
		// applies it.
		this.matrix.postTranslate(deltaX, deltaY);
	}

	/**
	 * Maps the drawable's bounds through the current matrix
	 *
	 * @return the mapped rect, or an empty rect when there is no drawable
	 */
	private RectF getDisplayRect() {
		Matrix matrix = this.matrix;
		RectF rect = new RectF();
		Drawable drawable = this.getDrawable();
		if (drawable != null) {
			rect.set(
					0.0F, 0.0F, drawable.getIntrinsicWidth(),
					drawable.getIntrinsicHeight()
			);
			matrix.mapRect(rect);
		}

		return rect;
	}

	public Bitmap captureBitmap()
	{
		// Draws the whole view at its current size into an ARGB_8888 bitmap, so the matrix and
		// insets appear as they do on screen; before layout the width is 0 and createBitmap
		// throws.
		Bitmap screenshot = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(screenshot);
		this.draw(canvas);

		// Crop the bitmap to the square inside the padding
		Bitmap croppedBitmap = Bitmap.createBitmap(screenshot, padding, offsetY,
				this.getWidth() - padding * 2, this.getWidth() - padding * 2);
		return croppedBitmap;
	}

	/**
	 * Horizontal inset used by every bound check; offsetY is derived from it only at the first
	 * fitted layout, so a later call does not update offsetY.
	 */
	public void setViewPadding(int paddingParam) {
		padding = paddingParam;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registered while the view is attached so that onGlobalLayout can run the first fit, and
		// removed on detach.
		this.getViewTreeObserver().addOnGlobalLayoutListener(this);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		this.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}

	@Override
	public void onGlobalLayout() {
		if (isFirstLayout) {
			Drawable d = this.getDrawable();
			// With no drawable the fit waits: isFirstLayout stays true, so the next layout tries
			// again.
			if (d == null) {
				return;
			}

			offsetY = (this.getHeight() - (this.getWidth() - (padding * 2))) / 2;

			// The scale cases below compare the drawable with the full display size from
			// WindowManager, less the view's insets, not with the view's own size.
			DisplayMetrics metrics = new DisplayMetrics();
			WindowManager wMgr = (WindowManager) context.getSystemService(StringDecoder.decodeWithKeyFirst((byte) 61,
					new byte[]{}, new byte[]{}));
			wMgr.getDefaultDisplay().getMetrics(metrics);

			AppLogger.logError(StringDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 61),
					StringDecoder.decodeWithKeyFirst((byte) 61, new byte[]{}, new byte[]{}) + metrics.widthPixels);
			AppLogger.logError(StringDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 61),
					StringDecoder.decodeWithKeyMiddle(new byte[]{}, (byte) 61, new byte[]{}) + metrics.heightPixels);

			int displayWidth = metrics.widthPixels;
			int displayHeight = metrics.heightPixels;

			AppLogger.logError(StringDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 61),
					StringDecoder.decodeWithKeyFirst((byte) 61, new byte[]{}, new byte[]{}) + displayWidth);
			AppLogger.logError(StringDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 61),
					StringDecoder.decodeWithKeyFirst((byte) 61, new byte[]{}, new byte[]{}) + displayHeight);

			int d_width = d.getIntrinsicWidth();
			int d_height = d.getIntrinsicHeight();
			AppLogger.logError(StringDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 61),
					StringDecoder.decodeWithKeyFirst((byte) 61, new byte[]{}, new byte[]{}) + d_width);
			AppLogger.logError(StringDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 61),
					StringDecoder.decodeWithKeyMiddle(new byte[]{}, (byte) 61, new byte[]{}) + d_height);
			AppLogger.logError(StringDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 61),
					StringDecoder.decodeWithKeyFirst((byte) 61, new byte[]{}, new byte[]{}) + (this.getWidth() - padding * 2));
			AppLogger.logError(StringDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 61),
					StringDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 61) + (this.getHeight() - offsetY * 2));
			// Scale stays 1 when no case matches, for example when a dimension exactly equals its
			// limit.
			float scale = 1.0F;
			// Narrower than the frame but taller than it: scale to the frame width, so a 500-wide
			// drawable in a frame 1000 wide gets 2.
			if (d_width < displayWidth - padding * 2 && d_height > displayHeight - offsetY * 2) {
				scale = (displayWidth * 1.0F - padding * 2) / (float) d_width;
				AppLogger.logError(StringDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 61),
						StringDecoder.decodeWithKeyMiddle(new byte[]{}, (byte) 61, new byte[]{}) + scale);
			}

			// Shorter than the frame but wider than it: scale to the frame height.
			if (d_height < displayHeight - offsetY * 2 && d_width > displayWidth - padding * 2) {
				scale = (displayHeight * 1.0F - offsetY * 2) / (float) d_height;
				AppLogger.logError(StringDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 61),
						StringDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 61) + scale);
			}

			// Smaller in both directions: take the larger ratio so the drawable covers the frame;
			// 500×800 in 1000×1000 gives max(2, 1.25) = 2.
			if (d_width < displayWidth - padding * 2 && d_height < displayHeight - offsetY * 2) {
				float widthRatio = (displayWidth * 1.0F - padding * 2) / (float) d_width;
				float heightRatio = (displayHeight * 1.0F - offsetY * 2) / (float) d_height;
				scale = Math.max(widthRatio, heightRatio);
				AppLogger.logError(StringDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 61),
						StringDecoder.decodeWithKeyMiddle(new byte[]{}, (byte) 61, new byte[]{}) + scale);
			}

			// Larger in both directions: shrink by the smaller ratio of the full display, with no
			// insets subtracted, so the whole drawable fits on screen.
			if (d_width > displayWidth - padding * 2 &&
					d_height > displayHeight - offsetY * 2) {
				float widthRatio = (displayWidth * 1.0F) / (float) d_width;
				float heightRatio = (displayHeight * 1.0F) / (float) d_height;
				scale = Math.min(widthRatio, heightRatio);
				AppLogger.logError(StringDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 61),
						StringDecoder.decodeWithKeyMiddle(new byte[]{}, (byte) 61, new byte[]{}) + scale);
			}
			AppLogger.logError(StringDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 61),
					StringDecoder.decodeWithKeyMiddle(new byte[]{}, (byte) 61, new byte[]{}) + scale);
			// The fit scale becomes the minimum zoom and maxScale is four times it, so a fit of 2
			// gives a maximum of 8.
			currentScale = scale;
			mediumScale = currentScale * 0.8f;
			maxScale = currentScale * 4;
			// The translation centres the unscaled drawable on the display, for example (290, 560)
			// for 500×800 on 1080×1920; scaling about the display centre then keeps it centred.
			// Integer division drops the half pixel when a difference is odd.
			matrix.postTranslate((displayWidth - d_width) / 2, (displayHeight - d_height) / 2);
			matrix.postScale(scale, scale, (float) (displayWidth / 2), (float) (displayHeight / 2));
			this.setImageMatrix(matrix);
			isFirstLayout = false;
		}

	}


	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		// Live scale read from the matrix's x-scale entry.
		float scale = this.getCurrentScale();
		float scaleFactor = detector.getScaleFactor();
		if (this.getDrawable() == null) {
			// Returning true marks the event handled, so the detector does not keep accumulating
			// the factor into later calls.
			return true;
		}

		// Only zooming in below maxScale or zooming out above the fit scale is applied, and the
		// factor is clamped so the result lands on the limit; at scale 7.5 with max 8, a factor of
		// 1.2 becomes 8 / 7.5 ≈ 1.067.
		if ((scale < maxScale) && (scaleFactor > 1.0F) || (scale > currentScale) && scaleFactor < 1.0F) {
			if (scaleFactor * scale < (double) currentScale) {
				scaleFactor = currentScale / scale;
			}
			if (scaleFactor * scale > (double) maxScale) {
				scaleFactor = maxScale / scale;
			}
			matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
			constrainToBounds();
			setImageMatrix(matrix);
		}
		return true;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// When the gesture detector reports the event handled, neither the scale detector nor the
		// drag logic sees it.
		if (this.gestureDetector.onTouchEvent(event)) {
			return true;
		}
		float touchX_Avg = 0;
		float touchY_Avg = 0;
		scaleDetector.onTouchEvent(event);

		// The drag position is the mean of all pointers, so a pinch also pans by the movement of
		// its centre.
		int pointerCount = event.getPointerCount();
		for (int i = 0; i < pointerCount; i++) {
			touchX_Avg += event.getX(i);
			touchY_Avg += event.getY(i);
		}
		touchX_Avg /= pointerCount;
		touchY_Avg /= pointerCount;

		// Re-anchoring here keeps the jump in the average caused by a finger change from being
		// applied as a move.
		if (pointerCount != lastPointerCount) {
			isDragging = false;
			lastTouchX = touchX_Avg;
			lastTouchY = touchY_Avg;
		}
		lastPointerCount = pointerCount;
		switch (event.getAction()) {
			case MotionEvent.ACTION_UP:
				lastPointerCount = 0;
				break;
			case MotionEvent.ACTION_CANCEL:
				lastPointerCount = 0;
				break;
			case MotionEvent.ACTION_MOVE:
				float dX = touchX_Avg - lastTouchX;
				float dY = touchY_Avg - lastTouchY;
				// Once the slop is exceeded, the drag stays active until the pointer count
				// changes.
				if (!isDragging) {
					isDragging = exceedsTouchSlop(dX, dY);
				}
				if (isDragging) {
					if (this.getDrawable() != null) {
						RectF displayRect = getDisplayRect();

						// An axis on which the drawable fits inside the frame is locked, so it
						// cannot be dragged off its position.
						if (displayRect.width() <= getWidth() - (padding * 2)) {
							dX = 0;
						}
						if (displayRect.height() <= getHeight() - (offsetY * 2)) {
							dY = 0;
						}
						matrix.postTranslate(dX, dY);
						constrainToBounds();
						setImageMatrix(matrix);
					}
				}
				// The anchor moves on every move event, so each delta covers only the latest step.
				lastTouchX = touchX_Avg;
				lastTouchY = touchY_Avg;
				break;
		}
		return true;
	}

	private boolean exceedsTouchSlop(float dX, float dY) {
		double distance = Math.sqrt(dX * dX + dY * dY);
		return distance >= touchSlop;
	}

	/**
	 * Entry 0 is the x scale; because only uniform scales and translations are posted, it equals
	 * the zoom factor.
	 */
	public final float getCurrentScale() {
		matrix.getValues(matrixValues);
		return matrixValues[0];
	}

	/**
	 * Delegates to the two-argument constructor, which sets the MATRIX scale type that the custom
	 * matrix needs and installs this view as its own touch and scale listener.
	 */
	public ZoomImageView(Context context) {
		this(context, null);
		this.context = context;
	}

	public ZoomImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.setScaleType(ScaleType.MATRIX);
		gestureDetector = new GestureDetector(context, new ZoomGestureListener(this));

		scaleDetector = new ScaleGestureDetector(context, this);
		this.setOnTouchListener(this);
	}
}
