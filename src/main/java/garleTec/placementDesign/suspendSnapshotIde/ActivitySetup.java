package garleTec.placementDesign.suspendSnapshotIde;

import android.app.Activity;
import android.view.WindowManager;

/** What every activity of the app gets when it is created: the screen stays on while it is shown. */
public class ActivitySetup {
    public static void apply(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
