/*
 * Holds integer view ids in mutable static fields; the class cannot be instantiated.
 */
package garleTec.functorSemantics.sequExHardware.hm5ledx;

public final class ViewIds {
  public static int viewButtonId = 2131231296;
  public static int viewTextId = 2131231291;
  public static int viewImageId = 2131231304;
  public static int viewRootId = 2131230872;

  private ViewIds() {}
}
