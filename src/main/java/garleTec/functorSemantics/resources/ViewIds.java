/*
 * Static integer ids for views such as buttons, images, text, lists, an input field and a
 * checkbox, held in public non-final fields that can be reassigned at run time. The values are
 * neither sorted nor grouped by kind, so each id must be looked up by its field name; nothing in
 * this class ties a value to a particular layout.
 */
package garleTec.functorSemantics.resources;

public final class ViewIds {
    private ViewIds() {}

    public static int buttonCancel = 2131362507;
    public static int imageIcon = 2131362493;
    public static int buttonOk = 2131362491;
    public static int buttonClose = 2131362605;
    public static int toolbar = 2131362530;
    public static int viewDivider = 2131362270;
    public static int imageBanner = 2131362496;
    public static int layoutRoot = 2131362490;
    public static int textMessage = 2131362494;
    public static int viewPanel = 2131362492;
    public static int editInput = 2131362498;
    public static int viewContainer = 2131362271;
    public static int buttonConfirm = 2131362499;
    public static int imagePreview = 2131362495;
    public static int viewOverlay = 2131362760;
    public static int listItems = 2131362500;
    public static int textTitle = 2131362501;
    public static int checkboxAgree = 2131362497;
}
