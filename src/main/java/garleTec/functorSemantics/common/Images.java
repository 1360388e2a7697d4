package garleTec.functorSemantics.common;

import garleTec.functorSemantics.R;

/** Drawables the ad views put up. */
public final class Images {
    private Images() { }

    /** The badge in the native ad popup's top end corner. */
    public static final int cornerIcon = R.drawable.ad_corner_icon;
}
