/*
 * A View whose background is a resource bitmap, sized to the view according to a mode and centred
 * over a solid colour. The constructor looks up a drawable id and a colour id by name and sets the
 * colour. onLayout then decodes the source bitmap once, sizes it to the view, and installs a
 * LayerDrawable. onDetachedFromWindow recycles both bitmaps, so the next layout decodes again.
 */
package com.unity3d.player.a;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import strings.StringDecoder;

/** Draws a resource image, scaled to the view, over a background colour. */
public final class f extends View {
  /**
   * Full-size source bitmap, decoded on the first layout that has an image and kept until detach.
   */
  Bitmap d;
  Bitmap e;
  int c;
  /**
   * Scaling mode from the constructor; onLayout compares it directly with 3 and also passes it to
   * a.a for the switch.
   */
  final int a_4;
  /**
   * Drawable resource id from getIdentifier; 0 means no image was found, and onLayout then does
   * nothing.
   */
  final int b;

  public f(Context context, int mode) {
    super(context);
    // Default colour 0xFF000000, opaque black in ARGB, kept when no colour resource is found.
    c = -16777216;
    a_4 = mode;
    Resources resources = getResources();
    String packageName = getContext().getPackageName();
    b =
        resources.getIdentifier(
            StringDecoder.decode((byte) 48, new byte[] {}, new byte[] {}),
            StringDecoder.decode((byte) 48, new byte[] {}, new byte[] {}),
            packageName);

    // Marks the view so that the next layout pass reaches onLayout and builds the image.
    if (b != 0) {
      forceLayout();
    }

    Resources resources1 = getResources();
    String packageName1 = getContext().getPackageName();
    int colorId =
        resources1.getIdentifier(
            StringDecoder.decode((byte) 48, new byte[] {}, new byte[] {}),
            StringDecoder.decode((byte) 48, new byte[] {}, new byte[] {}),
            packageName1);

    if (colorId != 0) {
      this.c = this.getResources().getColor(colorId);
    }

    this.setBackgroundColor(this.c);
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    // Nulling the fields makes the next onLayout decode and scale again instead of using recycled
    // bitmaps.
    if (this.d != null) {
      this.d.recycle();
      this.d = null;
    }

    if (this.e != null) {
      this.e.recycle();
      this.e = null;
    }
  }

  @Override
  public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    if (this.b == 0) {
      return;
    }
    if (this.d == null) {
      BitmapFactory.Options options = new BitmapFactory.Options();
      // Decodes at the resource's own pixel size, without density scaling, so the width and height
      // used below are raw pixels.
      options.inScaled = false;
      this.d = BitmapFactory.decodeResource(this.getResources(), this.b, options);
    }

    int width = this.d.getWidth();
    int height = this.d.getHeight();
    int viewWidth = this.getWidth();
    int viewHeight = this.getHeight();
    // While the view has no size yet nothing is built; a later layout pass tries again.
    if (viewWidth != 0 && viewHeight != 0) {
      float aspect = (float) width / (float) height;
      // 1 when the view is no wider in proportion than the image. For example, a 400x200 image
      // (aspect 2) in a 300x600 view gives 0.5 <= 2, so 1.
      int imageWider = (float) viewWidth / (float) viewHeight <= aspect ? 1 : 0;
      // Any value other than 0, 1 or 2 leaves the image at its decoded size.
      switch (a.a(this.a_4)) {
        // For example, a 400x200 image in a 300x600 view: width 300 < 400 gives 300x150, then 600
        // is not below 150, so it stays 300x150.
        case 0: {
          // Only shrink the image to fit, never enlarge it
          if (viewWidth < width) {
            height = (int) ((float) viewWidth / aspect);
            width = viewWidth;
          }
          if (viewHeight < height) {
            width = (int) ((float) viewHeight * aspect);
            height = viewHeight;
          }
          break;
        }
        case 1:
        case 2: {
          // The operators == and != bind before ^, so this is (mode is 3) XOR imageWider. For
          // example, a 400x400 image in a 1000x500 view has imageWider 0. With mode 3 it is fitted
          // to the width and becomes 1000x1000, overflowing the view; otherwise it is fitted to
          // the height and becomes 500x500, inside the view.
          if (this.a_4 == 3 ^ imageWider != 0) {
            height = (int) ((float) viewWidth / aspect);
            width = viewWidth;
          } else {
            width = (int) ((float) viewHeight * aspect);
            height = viewHeight;
          }
          break;
        }
      }
      if (this.e != null) {
        // The size matches the last scaled bitmap, so that bitmap and the background already set
        // are kept.
        if (this.e.getWidth() == width && this.e.getHeight() == height) {
          return;
        }
        // createScaledBitmap returns the source bitmap itself when the size is unchanged, so
        // recycling e in that case would destroy d.
        if (this.e != this.d) {
          this.e.recycle();
          this.e = null;
        }
      }
      this.e = Bitmap.createScaledBitmap(this.d, width, height, true);
      // Tags the bitmap with the screen density so that BitmapDrawable draws it at its pixel size
      // instead of rescaling it.
      this.e.setDensity(this.getResources().getDisplayMetrics().densityDpi);
      ColorDrawable colorDrawable = new ColorDrawable(this.c);
      BitmapDrawable bitmapDrawable = new BitmapDrawable(this.getResources(), this.e);
      // centred
      bitmapDrawable.setGravity(17);
      this.setBackground(new LayerDrawable(new Drawable[]{colorDrawable, bitmapDrawable}));
    }
  }
}
