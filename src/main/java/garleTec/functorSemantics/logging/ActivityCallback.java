package garleTec.functorSemantics.logging;

import android.app.Activity;

/** Lifecycle hook that the raIde plug-in base (inLifetime) implements. */
public interface ActivityCallback {
    void onActivityReady(Activity activity);
}
