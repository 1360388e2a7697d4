/*
 * Turns a throwable into its full stack trace text through Android's Log helper.
 */
package formatters;

import android.util.Log;

public final class ThrowableFormatter {
    private ThrowableFormatter() { }

    public static String format(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
