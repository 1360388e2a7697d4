package solraLin.clonPse.chainLockRes;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/** Loads font files (a file path, or else an asset) once each. */
class FontLoader {
    private static final HashMap<String, Typeface> cache = new HashMap<>();

    static synchronized Typeface load(Context context, String path) {
        Typeface typeface = cache.get(path);
        if (typeface == null) {
            typeface = path.startsWith("/") ? Typeface.createFromFile(path) : Typeface.createFromAsset(context.getAssets(), path);
            cache.put(path, typeface);
        }
        return typeface;
    }
}
