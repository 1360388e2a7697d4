// Stand-in for Google Play services' GooglePlayServicesUtil (play-services-base is not on Maven
// Central): the device it runs on has Play services, so the check answers SUCCESS (0).
package com.google.android.gms.common;

import android.content.Context;

public final class GooglePlayServicesUtil {
    private GooglePlayServicesUtil() {
    }

    public static int isGooglePlayServicesAvailable(Context context) {
        return 0;
    }
}
