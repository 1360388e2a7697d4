/*
 * Shrinks the font of a text view so that its text fits the view width across its allowed lines.
 * The work happens lazily in onDraw. The first draw after a text change measures the unwrapped
 * text with the view's paint, derives a scale factor and lowers the stored pixel size, with an
 * 11dp floor. Later draws only reapply that size, until onTextChanged clears the scale.
 */
package garleTec.functorSemantics.backgroundGene.iilzjandc;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.functorSemantics.logging.DensityUtil;

import strings.StringDecoder;

public class AutoSizeTextView extends AppCompatTextView {
    /**
     * 上一次尝试的缩放系数
     */
    private float scale = -1;

    /**
     * 过渡使用的paint
     */
    private TextPaint textPaint;


    /**
     * 当前使用的字号（像素）
     */
    private Float baseTextSize;


    public AutoSizeTextView(Context context) {
        super(context);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Only this constructor captures the paint and the starting size. The other constructors
        // leave both null, and onDraw fills them in on the first draw.
        this.textPaint = getPaint();
        this.baseTextSize = textPaint.getTextSize();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Setting the scale back to -1 makes the next onDraw measure the new text again, starting
        // from the current baseTextSize rather than the original size.
        this.scale = -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A positive scale means the fit is already done for this text, so the stored size is
        // reapplied and the fit step below is skipped.
        if (scale > 0) {
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize);
        }
        super.onDraw(canvas);
        if (scale > 0) {
            return;
        }
        // The fallback covers views built through the one- or two-argument constructors, which
        // never set these fields.
        if (null == this.textPaint || null == this.baseTextSize) {
            this.textPaint = getPaint();
            this.baseTextSize = textPaint.getTextSize();
            if (null == this.textPaint) {
                return;
            }
        }

        AppLogger.log(StringDecoder.decodeSeedFirst((byte) 3, new byte[]{}, new byte[]{}), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 3, new byte[]{}) + getText() + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 3, new byte[]{}) + getTextSize() + StringDecoder.decodeSeedFirst((byte) 3, new byte[]{}, new byte[]{}) + this.toString());

        // 如果字符串为空就不用管了
        if( !TextUtils.isEmpty( this.getText() ) ){
            // 首先确定需要显示的宽度
            float desiredWidth = Layout.getDesiredWidth(getText().toString(), 0, getText().length(), this.textPaint);

            // A maxLines of -1 or Integer.MAX_VALUE is treated as one line, so unlimited text is
            // fitted into a single view width.
            int line = (this.getMaxLines() == -1 || this.getMaxLines() == Integer.MAX_VALUE ? 1:this.getMaxLines());

            AppLogger.log(StringDecoder.decodeSeedFirst((byte) 3, new byte[]{}, new byte[]{}), StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 3) + desiredWidth + StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 3) + line + StringDecoder.decodeSeedFirst((byte) 3, new byte[]{}, new byte[]{}) + this.getWidth());

            // For example, take a width of 300px, one line and a desired width of 450px at a 30px
            // size. Since 450 > 290, scale = 300/450 ≈ 0.667 and the size becomes 20px. The check
            // keeps a 10px margin, while the scale uses the full width.
            if (desiredWidth > ( this.getWidth() - 10 )*line) {
                this.scale = this.getWidth()*line / desiredWidth;

                this.baseTextSize = this.baseTextSize* this.scale;

                // The shrink never goes below 11dp in pixels, so very long text can still
                // overflow.
                if( this.baseTextSize < DensityUtil.dpToPx(this.getContext(),11.0F) ) {
                    this.baseTextSize = (float) DensityUtil.dpToPx(this.getContext(),11.0F);
                }
            }
            // The size is applied even when no shrink occurred. A size change triggers another
            // layout and draw, which the scale check above then short-circuits.
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.baseTextSize);
        }

    }
}
