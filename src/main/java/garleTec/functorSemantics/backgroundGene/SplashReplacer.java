package garleTec.functorSemantics.backgroundGene;

/** Replaces an interstitial that is not ready with the app-open ad. */
public class SplashReplacer {
    private static final String TAG = "taMar";

    public static String getLogTag() {
        return TAG;
    }

    public static boolean canReplace() {
        return SplashAdManager.isAdAvailable();
    }

    public static void replace() {
        SplashAdManager.requestLoad();
    }
}
