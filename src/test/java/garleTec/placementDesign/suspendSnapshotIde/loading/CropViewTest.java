package garleTec.placementDesign.suspendSnapshotIde.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The crop view: a picked image is loaded, dragged, zoomed by a double tap, and cut out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropViewTest {
    @Test
    public void cropViewPansZoomsAndCutsTheSquare() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RotatingImageView crop = new RotatingImageView(RuntimeEnvironment.getApplication(), null);
        crop.loadImage(file.getPath(), false);
        crop.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        crop.layout(0, 0, 400, 600);
        ZoomImageView zoom = (ZoomImageView) crop.getChildAt(0);
        assertTrue(crop.getChildAt(1) instanceof BorderView);

        long t = SystemClock.uptimeMillis();
        zoom.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 300, 0));
        zoom.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, 200, 300, 0));
        zoom.dispatchTouchEvent(MotionEvent.obtain(t, t + 450, MotionEvent.ACTION_UP, 200, 300, 0));
        float[] values = new float[9];
        zoom.matrix.getValues(values);
        assertTrue(values[Matrix.MTRANS_X] < 0);

        MotionEvent tap = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 300, 0);
        new ZoomGestureListener(zoom).onDoubleTap(tap);
        assertTrue(zoom.gestureFlag);
        // the view is not attached (its first layout asks for a hidden service name), so the frames
        // that the double tap posts are run here
        ScaleRunnable frames = new ScaleRunnable(zoom, ZoomImageView.maxScale, 200, 300);
        for (int i = 0; i < 100 && zoom.gestureFlag; i++) {
            frames.run();
        }
        assertEquals(ZoomImageView.maxScale, zoom.getCurrentScale(), 0.01f);
        assertFalse(zoom.gestureFlag);

        int side = 400 - 2 * (int) (20 * crop.getResources().getDisplayMetrics().density);
        Bitmap cut = crop.getBitmap();
        assertEquals(side, cut.getWidth());
        assertEquals(side, cut.getHeight());
    }
}
