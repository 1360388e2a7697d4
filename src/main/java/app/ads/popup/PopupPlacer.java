package app.ads.popup;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Places the native ad popup's frame from its geometry ({"left","top","width","height"} in dp, as
 * ItemInfo holds it) inside the screen as it stands now, and remembers the rotation it was placed for.
 */
class PopupPlacer {
    final Context host;
    final String configJson;
    int lastRotation = -1;

    PopupPlacer(Context host, String configJson) {
        this.host = host;
        this.configJson = configJson;
    }

    void place(Activity activity, FrameLayout layout) throws JSONException {
        JSONObject config = new JSONObject(configJson);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float density = metrics.density;
        int width = Math.min((int) (config.optInt("width") * density), metrics.widthPixels);
        int height = Math.min((int) (config.optInt("height") * density), metrics.heightPixels);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = Math.min((int) (config.optInt("left") * density), metrics.widthPixels - width);
        params.topMargin = Math.min((int) (config.optInt("top") * density), metrics.heightPixels - height);
        layout.setLayoutParams(params);
        lastRotation = activity.getWindowManager().getDefaultDisplay().getRotation();
    }
}
