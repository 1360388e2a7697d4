/*
 * Caps the measured width and height of a frame layout at maximums read from layout attributes.
 * onMeasure reduces whatever size the parent offers to each cap while keeping the parent's measure
 * mode. FrameLayout then measures the children against the reduced specs.
 */
package garleTec.functorSemantics.backgroundGene.iilzjandc;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import resources2.StringDecoder;

public class MaxSizeFrameLayout extends FrameLayout {

	/**
	 * A value of zero means no cap. Only the two-argument constructor, which is used for XML
	 * inflation, reads these values; the other constructors leave both at zero.
	 */
	private int maxWidth;
	private int maxHeight;

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public MaxSizeFrameLayout(@NonNull Context context) {
		super(context);
	}

	public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);

		// Two dimension attributes are read as pixel offsets, each defaulting to 0 when absent.
		// The TypedArray must be recycled after use.
		TypedArray ta = context.obtainStyledAttributes(attrs, StringDecoder.IdArrays.idList);

		maxWidth = ta.getDimensionPixelOffset(StringDecoder.IdArrays.defaultValue, 0);
		maxHeight = ta.getDimensionPixelOffset(StringDecoder.IdArrays.slot, 0);

		ta.recycle();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
		int measureWidthMode = MeasureSpec.getMode(widthMeasureSpec);
		int measureHeight = MeasureSpec.getSize(heightMeasureSpec);
		int measureHeightMode = MeasureSpec.getMode(heightMeasureSpec);

		// For example, a parent offering 800px AT_MOST with a maxWidth of 600 produces 600px
		// AT_MOST, while an offer of 500px is left unchanged. The height check works the same way.
		if (measureWidth > maxWidth && maxWidth > 0) {
			widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, measureWidthMode);
			setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
		}

		if (measureHeight > maxHeight && maxHeight > 0) {
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, measureHeightMode);
			setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
		}

		// This call sets the final measured size, using the possibly reduced specs, and measures
		// the children against them.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
