package garleTec.functorSemantics.sequExHardware.hm5ledx;

/**
 * Helper class to supply application style ids.
 */
public final class StyleIds {
  public static int themeStyleId = 2131820583;

  private StyleIds() {}
}
