/*
 * Robolectric shadow for insChiSignature's static natives. Each implementation has the same name
 * and parameters as the native it replaces and records the name and arguments in
 * GameLibrary.calls, so texBinding(2, "x") is recorded as "texBinding[2, x]".
 */
package nativestub;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import garleTec.functorSemantics.sequExHardware.insChiSignature;

/** The game's side of the billing plugin's natives: each call is recorded in GameLibrary.calls. */
@Implements(insChiSignature.class)
public class BillingNatives {
    /**
     * Arguments go through Arrays.deepToString, so a null string argument appears as "null".
     */
    @Implementation protected static void texBinding(int a, String b) { GameLibrary.record("texBinding", a, b); }
    @Implementation protected static void guiLaseComputer(String a, String b, String c, String d) { GameLibrary.record("guiLaseComputer", a, b, c, d); }
    @Implementation protected static void membPaiContainment(int a, String b) { GameLibrary.record("membPaiContainment", a, b); }
    @Implementation protected static void paCon(String a, String b, String c) { GameLibrary.record("paCon", a, b, c); }
    @Implementation protected static void iteratorOverflow(String a, String b, String c, String d, String e) { GameLibrary.record("iteratorOverflow", a, b, c, d, e); }
    @Implementation protected static void signFlash(int a, String b) { GameLibrary.record("signFlash", a, b); }
    @Implementation protected static void mecBitmap(int a, String b) { GameLibrary.record("mecBitmap", a, b); }
    @Implementation protected static void magicBest(int a, String b) { GameLibrary.record("magicBest", a, b); }
    @Implementation protected static void procedureCopyMemberwise(int a, String b) { GameLibrary.record("procedureCopyMemberwise", a, b); }
    /**
     * Natives without parameters are recorded with empty brackets, as "checkedAsParallel[]".
     */
    @Implementation protected static void checkedAsParallel() { GameLibrary.record("checkedAsParallel"); }
    @Implementation protected static void instTeCommon() { GameLibrary.record("instTeCommon"); }
    @Implementation protected static void preOrdinary() { GameLibrary.record("preOrdinary"); }
}
