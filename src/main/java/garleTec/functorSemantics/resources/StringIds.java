/*
 * Static integer ids for string resources, held in public non-final fields. The values do not
 * follow declaration order, so each must be matched by name, not position.
 */
package garleTec.functorSemantics.resources;

public final class StringIds {
    private StringIds() {}

    public static int stringError = 2131558522;
    public static int stringLabel = 2131558534;
    public static int stringCancel = 2131558531;
    public static int stringAppName = 2131558525;
    public static int stringOk = 2131558530;
    public static int stringHint = 2131558537;
    public static int stringFooter = 2131558538;
    public static int stringMessage = 2131558536;
    public static int stringTitle = 2131558535;
}
