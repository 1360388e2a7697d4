/*
 * Renders an Intent for logging as its own text followed by formatBundle's key=value listing of
 * its extras, with fixed placeholders for null.
 */
package formatters;

import android.content.Intent;
import android.os.Bundle;

public final class IntentFormatter {
    private IntentFormatter() { }

    public static String formatIntent(Intent intent) {
        if (intent == null) {
            return "null";
        }
        return intent + " " + formatBundle(intent.getExtras());
    }

    public static String formatBundle(Bundle bundle) {
        if (bundle == null) {
            return "Bundle[]";
        }
        StringBuilder sb = new StringBuilder("Bundle[");
        for (String key : bundle.keySet()) {
            // Each pair ends with a comma, so extras holding a=1 render as Bundle[a=1,].
            sb.append(key).append('=').append(bundle.get(key)).append(',');
        }
        return sb.append(']').toString();
    }
}
