package garleTec.placementDesign.suspendSnapshotIde.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The crop frame over a ZoomImageView: dims everything outside the centred square that is inset by
 * the border width on the left and right (the square that ZoomImageView.captureBitmap cuts out).
 */
public class BorderView extends View {
    private final Paint shade = new Paint();
    private final Paint frame = new Paint();
    private int borderWidth;

    public BorderView(Context context) {
        super(context);
        shade.setColor(Color.argb(160, 0, 0, 0));
        frame.setColor(Color.WHITE);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(2);
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int side = width - borderWidth * 2;
        int top = (height - side) / 2;
        canvas.drawRect(0, 0, width, top, shade);
        canvas.drawRect(0, top + side, width, height, shade);
        canvas.drawRect(0, top, borderWidth, top + side, shade);
        canvas.drawRect(borderWidth + side, top, width, top + side, shade);
        canvas.drawRect(borderWidth, top, borderWidth + side, top + side, frame);
    }
}
