/*
 * Declares a final class whose single static method takes no arguments and does nothing.
 */
package kotlin.io.path;

public final class YIcBprI16xcaWChO_2 {
    public static void zvuO5xlfmBte() {}
}
