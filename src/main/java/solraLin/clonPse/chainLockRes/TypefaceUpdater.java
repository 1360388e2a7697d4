package solraLin.clonPse.chainLockRes;

import android.graphics.Typeface;
import android.util.TypedValue;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

/**
 * Updates the typeface and text size of a ConfigurableEditText.
 *
 * Looks up the view by ID, resolves the font name to a Typeface (loading it
 * through FontLoader when it has a particular suffix, otherwise by system
 * font name) and applies it along with the text size.
 */
class TypefaceUpdater implements Runnable {
    final int viewId;
    final String fontPath;
    final float textSize;

    TypefaceUpdater(int viewId, String fontPath, float textSize) {
        this.viewId = viewId;
        this.fontPath = fontPath;
        this.textSize = textSize;
    }

    @Override
    public void run() {
        ConfigurableEditText ev = refeRepresentMiddleware.views.get(viewId);
        if (ev != null) {
            Typeface typeface;

            if (fontPath.isEmpty()) {
                typeface = Typeface.DEFAULT;
            } else if (fontPath.endsWith(StringDecoder.decode((byte)-59,new byte[]{},new byte[]{}))) {
                try {
                    BaseUnityActivity host = refeRepresentMiddleware.activity;
                    typeface = FontLoader.load(BaseUnityActivity.getContext(), fontPath);
                } catch (Exception e) {
                    AppLogger.logError(refeRepresentMiddleware.TAG, StringDecoder.decode((byte)-59,new byte[]{},new byte[]{}) + fontPath);
                    typeface = Typeface.create(fontPath, Typeface.NORMAL);
                }
            } else {
                // System font family name
                typeface = Typeface.create(fontPath, Typeface.NORMAL);
            }

            if (textSize >= 0) {
                ev.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            ev.setTypeface(typeface);
        }
    }
}
