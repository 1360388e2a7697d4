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
        assertNull(RuntimeEnvironment.getApplication()
                .getSharedPreferences("purchases", Context.MODE_PRIVATE).getString("token", null));
        assertEquals("abc", store.getString("token", ""));
        assertFalse(store.putString("", "x"));

        SecurePrefs unnamed = SharedConfig.getStore("");
        assertFalse(unnamed.putString("token", "abc"));
        assertEquals("none", unnamed.getString("token", "none"));
    }
}
