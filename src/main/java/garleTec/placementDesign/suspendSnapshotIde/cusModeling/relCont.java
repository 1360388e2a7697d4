/*
 * Static helpers that read network state through the ConnectivityManager of the application
 * context, which is taken from benMuRefe.getActivity() on every call. A loop on the shared handler
 * re-checks once per second whether the active network uses Wi-Fi and caches the answer for
 * moduleSm. The session helpers each build a fresh ProxySession with the key from
 * laSoluCha.lockSch() and forward a single call to it.
 */
package garleTec.placementDesign.suspendSnapshotIde.cusModeling;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.functorSemantics.logging.DeviceCheck;
import garleTec.placementDesign.suspendSnapshotIde.benMuRefe;
import garleTec.placementDesign.suspendSnapshotIde.laSoluCha;

import decoder.StringDecoder;

@SuppressWarnings("unused")
public class relCont {
    private final static String TAG = "";

    /**
     * The no-argument Handler binds to the Looper of the thread that initializes this class, and
     * RefreshTask posts back onto it.
     */
    static Handler handler = new Handler();
    /**
     * 1000 ms, so the cached Wi-Fi flag is refreshed once per second.
     */
    static final int REFRESH_INTERVAL_MS = 1000;
    /**
     * Written only by refreshConnected and read by moduleSm; it stays false until the first
     * refresh runs.
     */
    private static boolean connected;

    
    public static void copyMiddlewareBrac() {
        AppLogger.logMessage(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 69));
        Context ctx = benMuRefe.getActivity().getApplicationContext();
        // A new ProxySession is built for each call, so no session object carries over between
        // calls.
        new ProxySession(ctx, laSoluCha.lockSch()).copyMiddleware();
    }

    public static void proHandCo() {
        AppLogger.logMessage(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 69, new byte[]{}));
        Context ctx = benMuRefe.getActivity().getApplicationContext();
        new ProxySession(ctx, laSoluCha.lockSch()).closeSession();
    }

    public static void sourceTemplate() {
        AppLogger.logMessage(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 69, new byte[]{}));
        Context ctx = benMuRefe.getActivity().getApplicationContext();
        new ProxySession(ctx, laSoluCha.lockSch()).applyTemplate();
    }

    public static boolean subtypeCurDo() {
        Context ctx = benMuRefe.getActivity().getApplicationContext();
        ProxySession vpnSession = new ProxySession(ctx, laSoluCha.lockSch());
        return vpnSession.isActive();
    }

    public static boolean checkAvailable(Context ctx) {
        return ProxySession.isAvailable(ctx);
    }

    public static boolean checkTransportFour() {
        final boolean hasVPN = hasTransport(benMuRefe.getActivity().getApplicationContext(),
                NetworkCapabilities.TRANSPORT_VPN);
        AppLogger.logMessage(TAG, StringDecoder.decodeKeyFirst((byte) 69, new byte[]{}, new byte[]{}) + hasVPN);
        return hasVPN;
    }

    public static boolean concurrentInvariants() {
        // Queries the live Wi-Fi state, unlike moduleSm, which returns the value cached by the
        // refresh loop.
        return hasTransport(benMuRefe.getActivity().getApplicationContext(), NetworkCapabilities.TRANSPORT_WIFI);
    }

    static boolean confIdentifierIde() {
        final boolean hasCellular = hasTransport(benMuRefe.getActivity().getApplicationContext(), NetworkCapabilities.TRANSPORT_CELLULAR);
        AppLogger.logMessage(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 69) + hasCellular);
        return hasCellular;
    }

    public static boolean miList() {
        return DeviceCheck.isNetworkConnected(benMuRefe.getActivity());
    }

    /**
     * Compares NetworkInfo.getType, so transport here is a ConnectivityManager TYPE_ constant, not
     * a NetworkCapabilities TRANSPORT_ value. With no active network, or on any exception, which
     * is logged, it returns false.
     */
    private static boolean hasActiveNetworkType(Context context, int transport) {
        try {
            ConnectivityManager conMan = (ConnectivityManager) context.getSystemService(StringDecoder.decodeKeyFirst((byte) 69, new byte[]{}, new byte[]{}));
            NetworkInfo netInfo = conMan.getActiveNetworkInfo();
            if (null != netInfo) {
                if (netInfo.getType() == transport) {
                    return true;
                }
            }
        } catch (Exception ex) {
            AppLogger.logError(TAG, ex.getMessage());
        }
        return false;
    }

    @SuppressLint("NewApi,MissingPermission")
    private static boolean hasTransport(Context context, int transport) {
        boolean b = false;
        try {
            ConnectivityManager conMan = (ConnectivityManager) context.getSystemService(StringDecoder.decodeKeyFirst((byte) 69, new byte[]{}, new byte[]{}));
            // getNetworkCapabilities gives null when there is no active network, and the null
            // check turns that into false.
            NetworkCapabilities networkCapabilities = conMan.getNetworkCapabilities(conMan.getActiveNetwork());
            b = networkCapabilities!= null && networkCapabilities.hasTransport(transport);
        } catch (Exception e) {
            AppLogger.logError(TAG, e.getMessage());
        }

        return b;
    }

    public static void refreshConnected() {
        // Uses the same Wi-Fi check as concurrentInvariants, so connected mirrors Wi-Fi transport.
        if (concurrentInvariants()) {
            connected = true;
        } else {
            connected = false;
        }
    }

    public static void startRefreshLoop(Activity activity, Bundle savedInstanceState) {
        // A null token removes every pending callback on the handler, so calling this again
        // restarts the loop rather than stacking a second one; the new task then runs as soon as
        // the handler gets to it.
        handler.removeCallbacksAndMessages(null);
        handler.post(new RefreshTask());
    }

    public static boolean moduleSm() {
        // May be up to one refresh interval old, and is false if the loop was never started.
        return connected;
    }

    
}
