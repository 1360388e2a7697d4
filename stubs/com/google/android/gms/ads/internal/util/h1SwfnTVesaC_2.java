/*
 * Stand-in for a Play services ads utility (not served by Maven Central): sets the display-cutout
 * mode it is given on the window attributes.
 */
package com.google.android.gms.ads.internal.util;

import android.view.WindowManager;

public final class h1SwfnTVesaC_2 {
    private h1SwfnTVesaC_2() { }

    public static void zvuO5xlfmBte(WindowManager.LayoutParams attributes, int mode) {
        attributes.layoutInDisplayCutoutMode = mode;
    }
}
