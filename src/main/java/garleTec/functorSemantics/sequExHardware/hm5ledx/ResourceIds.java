/*
 * Holds integer resource ids in static fields that callers read directly; the private constructor
 * blocks instantiation.
 */
package garleTec.functorSemantics.sequExHardware.hm5ledx;

/**
 * Helper class to supply application resource ids.
 */
public final class ResourceIds {
  /**
   * These fields are not final, so any code can reassign them at run time and later readers see
   * the new value.
   */
  public static int dialogTitleId = 2131099756;
  public static int dialogMessageId = 2131099755;
  public static int buttonOkId = 2131099752;
  public static int layoutMainId = 2131100091;
  public static int buttonCancelId = 2131099720;
  public static int imageIconId = 2131099848;
  public static int positiveButtonId = 2131099754;
  public static int layoutDialogId = 2131100090;
  public static int textTitleId = 2131099753;
  public static int stringAppId = 2131100033;
  public static int dimenPaddingId = 2131099997;
  public static int colorPrimaryId = 2131099719;

  private ResourceIds() {}
}
