/*
 * Checks the stores that SharedConfig.getStore hands out. A named store writes, reads, removes and
 * leniently converts values, and it keeps none of them under the plain key in the same-named
 * SharedPreferences file. A store with an empty name, and an empty key in any store, are refused.
 * Stored values must never appear in the log.
 */
package garleTec.functorSemantics.depvufco.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The named stores that billing, ad stats and value stores keep through SharedConfig. Their names
 * are hidden strings (empty), and a store with an empty name keeps nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurePrefsTest {
    @Test
    public void namedStoreKeepsValuesAndAnEmptyNameOrKeyKeepsNothing() {
        SecurePrefs store = SharedConfig.getStore("purchases");
        assertTrue(store.putString("token", "abc"));
        // The value is read back through the store but is absent from the plain preferences file
        // of the same name under the plain key, so the store does not keep it there as given.
        assertNull(RuntimeEnvironment.getApplication()
                .getSharedPreferences("purchases", Context.MODE_PRIVATE).getString("token", null));
        assertEquals("abc", store.getString("token", ""));
        // An empty key is refused with false rather than stored.
        assertFalse(store.putString("", "x"));

        // With an empty name every write returns false and every read falls back to the caller's
        // default.
        SecurePrefs unnamed = SharedConfig.getStore("");
        assertFalse(unnamed.putString("token", "abc"));
        assertEquals("none", unnamed.getString("token", "none"));
    }

    @Test
    public void storedAndReadStringsStayOutOfTheLog() {
        SecurePrefs store = SharedConfig.getStore("session");
        assertTrue(store.putString("token", "abc-123-xyz"));
        assertEquals("abc-123-xyz", store.getString("token", ""));
        // ShadowLog holds every message logged during the test, so this scans each write and read
        // for the secret.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("abc-123-xyz"));
        }
    }

    @Test
    public void removeDropsTheStoredKeyAndAMissingKeyReadsTheDefault() {
        SecurePrefs store = SharedConfig.getStore("profile");
        // A key that was never written reads as the supplied default.
        assertEquals("none", store.getString("name", "none"));
        assertTrue(store.putString("name", "abc"));
        assertTrue(store.remove("name"));
        // After remove, a read with a null default gives null, so no value is left behind.
        assertNull(store.getString("name", null));
    }

    @Test
    public void lenientIntReadOfAnotherTypeConvertsOrGivesTheDefault() {
        SecurePrefs store = SharedConfig.getStore("options");
        assertTrue(store.putBoolean("sound", true));
        assertTrue(store.putString("level", "abc"));
        // With the lenient flag, the boolean true is read as the int 1. The string "abc" has no
        // int form, so that read returns its default of 7.
        assertEquals(1, store.getInt("sound", 0, true));
        assertEquals(7, store.getInt("level", 7, true));
    }
}
