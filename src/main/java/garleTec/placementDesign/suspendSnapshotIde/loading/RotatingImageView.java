/*
 * A layout that stacks a ZoomImageView under a BorderView, both filling the parent, and gives them
 * a 20 dp padding and border width. loadImage reads an image file, rotates it by the angle its
 * EXIF data gives, and shows it in the photo view. getBitmap asks the photo view for a capture of
 * what it holds.
 */
package garleTec.placementDesign.suspendSnapshotIde.loading;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import java.io.FileInputStream;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

public class RotatingImageView extends RelativeLayout {
	private String TAG = StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte)214);
	/**
	 * Starts as a dp amount; the constructor replaces it with the pixel value.
	 */
	private int size = 20;
    private ZoomImageView photoView;
    private BorderView borderView;
	    
	public RotatingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
   
		photoView = new ZoomImageView(context);
		borderView = new BorderView(context);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
		addView(photoView, params);
		// Added after the photo view, so the border draws on top of the image.
		addView(borderView, params);
		// Converts dp to pixels for the current screen, dropping any fraction: at density 2.0, 20
		// becomes 40, and at 1.5 it becomes 30.
		size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size,
				getResources().getDisplayMetrics());
		photoView.setViewPadding(size);
		borderView.setBorderWidth(size);
	}
    
    /**
     * Maps the EXIF orientation to 90, 180 or 270 degrees. A null or empty path, an unreadable
     * file, or any other orientation value returns 0.
     */
    private static int getExifRotation(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return 0;
        }
        try {
            ExifInterface exifInterface = new ExifInterface(filePath);
            // Falls back to ORIENTATION_NORMAL when the attribute is absent, which leads to 0.
            int exifOrientation = exifInterface.getAttributeInt(
                    StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte)214), ExifInterface.ORIENTATION_NORMAL);
            switch (exifOrientation) {
              case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
              case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
              case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
              default:
                return 0;
            }
          } catch (Exception e) {
            return 0;
          }
    }
    
    /**
     * Returns null for a null bitmap. Otherwise it draws the whole bitmap through the rotation
     * matrix with filtering, so 90 or 270 degrees swaps the dimensions: 400x300 becomes 300x400.
     */
    private static Bitmap rotateBitmap(Bitmap bitmap, float rotationAngleDegree) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationAngleDegree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
    
    public Bitmap getBitmap() {
        return photoView.captureBitmap();
    }

	public void setSize(int newSize){
		size = newSize;
	}
    
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow(); // Call super to perform default detach cleanup
        
    }
    
    /**
     * Any failure while reading or decoding is logged, and the photo view keeps its current image.
     */
    public void loadImage(String path, boolean isUrl) {
        Bitmap bitmap = null;
        try {
            // 1. Log the path
            AppLogger.logError(StringDecoder.decodeB(new byte[]{}, (byte)214, new byte[]{}), 
                              StringDecoder.decodeB(new byte[]{}, (byte)214, new byte[]{}) + path);
            
            int rotation = getExifRotation(path);
            
            // 2. Log rotation info
            AppLogger.logError(StringDecoder.decodeB(new byte[]{}, (byte)214, new byte[]{}), 
                              StringDecoder.decodeB(new byte[]{}, (byte)214, new byte[]{}) + rotation);

            // A missing or unreadable file throws here and goes to the catch below with bitmap
            // still null.
            FileInputStream fd = new FileInputStream(path);
            
            // 3. Log before BitmapFactory call
            AppLogger.logError(StringDecoder.decodeB(new byte[]{}, (byte)214, new byte[]{}), 
                                        StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte)214));
            
            // Returns null when the data is not a decodable image, and then nothing is shown.
            Bitmap decoded = BitmapFactory.decodeFileDescriptor(fd.getFD());

            if (decoded != null) {
                if (rotation != 0) {
                    bitmap = rotateBitmap(decoded, rotation);
                } else {
                    bitmap = rotateBitmap(decoded, 0 - rotation);
                }
            }
        } catch (Exception e) {
            try {
                AppLogger.logError(TAG, e.getMessage());
            } catch (Exception logFailure) {
                AppLogger.logError(TAG, logFailure.getMessage());
                return;
            }
        }

        // Kept apart from the decode step, so an error from the view is logged instead of leaving
        // this method.
        try {
            if (bitmap != null) {
                photoView.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            AppLogger.logError(TAG, e.getMessage());
        }
    }
}
