/*
 * Opens the SharedPreferences file with the given name for a Context, in private mode.
 */
package garleTec.placementDesign.suspendSnapshotIde.settings.store;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class PreferencesHelper {
    public static SharedPreferences getPreferences(@NonNull Context context, String preferenceFileName) {
        // With MODE_PRIVATE, only the calling app, or apps sharing its user ID, can open the file.
        return context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE);
    }
}
