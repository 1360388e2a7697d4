/*
 * Static integer ids for four drawables, held in public non-final fields that can be reassigned at
 * run time.
 */
package garleTec.functorSemantics.resources;

public final class DrawableIds {
    private DrawableIds() {}

    public static int drawableLogo = 2131230810;
    public static int drawableIcon = 2131231297;
    public static int drawableButton = 2131231298;
    public static int drawableBackground = 2131231300;
}
