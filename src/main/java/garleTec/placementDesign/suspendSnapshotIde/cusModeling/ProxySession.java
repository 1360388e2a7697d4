/*
 * Holds a Context and a key given at construction. isAvailable always returns false and isActive
 * always returns true. applyTemplate, handleKey, copyMiddleware and closeSession have empty
 * bodies, so calling them changes nothing.
 */
package garleTec.placementDesign.suspendSnapshotIde.cusModeling;

import android.content.Context;

import decoder.StringDecoder;

public class ProxySession {
    private static final String label = StringDecoder.decodeKeyFirst((byte) 49, new byte[]{}, new byte[]{});
    private Context context;
    private String key;

    public ProxySession(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    public static boolean isAvailable(Context context) {
        return false;
    }

    public void applyTemplate() { }

    public boolean isActive() {
        return true;
    }

    public void handleKey(String requestedVpnName) {
    }

    public void copyMiddleware() {
    }

    public void closeSession() {
    }
}
