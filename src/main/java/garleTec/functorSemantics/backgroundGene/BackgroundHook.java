package garleTec.functorSemantics.backgroundGene;

import android.app.Activity;

/** An ad manager hooked to the host activity: attached to it, timed, released. */
public abstract class BackgroundHook {
    public abstract void onAttach(Activity activity);

    public abstract void onTimeout(long time);

    public abstract boolean isReady();

    public abstract void onRelease();
}
