/*
 * Screen measurement helpers: dp-to-pixel conversion with the display density, and the real size
 * of an activity's default display in pixels.
 */
package garleTec.functorSemantics.logging;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public final class DensityUtil {
    private DensityUtil() { }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel, so 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    private static DisplayMetrics metrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }
}
