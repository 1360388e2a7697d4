/*
 * Fans analytics calls out to a static, name-keyed registry of AnalyticsBase implementations.
 * registerListener fills the registry, and each dispatch method walks every entry and calls the
 * matching AnalyticsBase method with its arguments unchanged. Each call sits in its own try/catch,
 * so an exception from one listener is logged with that listener's name and the loop moves on to
 * the next. All state lives in the static map, so a registration made anywhere is seen by every
 * later dispatch, and a dispatch made before any registration does nothing.
 */
package garleTec.placementDesign.suspendSnapshotIde.analytics;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

// Forwards every call to all registered listeners; a failing listener is logged and skipped.
public class AnalyticsDispatcher {
    /**
     * Tag shared by every AppLogger call in this class, decoded once when the class is loaded.
     */
    private static final String logTag = StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{});
    /**
     * Keyed by listener name. A HashMap keeps no fixed iteration order, so listeners are not
     * called in registration order, and putting a name that is already present replaces the
     * earlier listener.
     */
    private static HashMap<String, AnalyticsBase> listeners = new HashMap<>();

    public static void dispatchError(String name) {
        // With no listeners registered the loop body never runs and the call returns silently.
        for (Map.Entry<String, AnalyticsBase> listenerSet : listeners.entrySet()) {
            AnalyticsBase analyticsBase = listenerSet.getValue();

            if(analyticsBase!=null) {
                // Only Exception subclasses are caught, so an Error thrown by a listener leaves
                // the loop and the remaining listeners are skipped.
                try {
                    analyticsBase.logError(name);
                } catch (Exception e) {
                    // The message is a decoded prefix followed by the failing listener's
                    // registration key, which tells the log reader which listener threw.
                    AppLogger.logError(logTag, StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}) + listenerSet.getKey(), e);
                }
            }
        }
    }

    /**
     * Works the same way as dispatchError but calls logInfo, with the same per-listener isolation
     * of failures.
     */
    public static void dispatchInfo(String name) {
        for (Map.Entry<String, AnalyticsBase> listenerSet : listeners.entrySet()) {
            AnalyticsBase analyticsBase = listenerSet.getValue();

            if(analyticsBase!=null) {
                try {
                    analyticsBase.logInfo(name);
                } catch (Exception e) {
                    AppLogger.logError(logTag, StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}) + listenerSet.getKey(), e);
                }
            }
        }
    }

    /**
     * The id is handed on without a null or empty check, so each listener decides how to treat
     * such values.
     */
    public static void dispatchUserId(String name) {
        for (Map.Entry<String, AnalyticsBase> listenerSet : listeners.entrySet()) {
            AnalyticsBase analyticsBase = listenerSet.getValue();

            if(analyticsBase!=null) {
                try {
                    analyticsBase.setUserId(name);
                } catch (Exception e) {
                    AppLogger.logError(logTag, StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}) + listenerSet.getKey(), e);
                }
            }
        }
    }

    /**
     * The int result is passed through as given, and no range check is made here.
     */
    public static void dispatchCountEvent(String name, int result) {
        for (Map.Entry<String, AnalyticsBase> listenerSet : listeners.entrySet()) {
            AnalyticsBase analyticsBase = listenerSet.getValue();

            if(analyticsBase!=null) {
                try {
                    analyticsBase.logCountEvent(name, result);
                } catch (Exception e) {
                    AppLogger.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3) + listenerSet.getKey(), e);
                }
            }
        }
    }

    /**
     * Key and value go to setUserProperty unchanged, and neither is checked for null.
     */
    public static void dispatchUserProperty(String key, String value) {
        for (Map.Entry<String, AnalyticsBase> listenerSet : listeners.entrySet()) {
            AnalyticsBase analyticsBase = listenerSet.getValue();

            if(analyticsBase!=null) {
                try {
                    analyticsBase.setUserProperty(key, value);
                } catch (Exception e) {
                    AppLogger.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3) + listenerSet.getKey(), e);
                }
            }
        }
    }

    /**
     * The value is a long, unlike the int count in dispatchCountEvent, and is forwarded without
     * conversion.
     */
    public static void dispatchValueEvent(String key, long value) {
        for (Map.Entry<String, AnalyticsBase> listenerSet : listeners.entrySet()) {
            AnalyticsBase analyticsBase = listenerSet.getValue();

            if(analyticsBase!=null) {
                try {
                    analyticsBase.logValueEvent(key, value);
                } catch (Exception e) {
                    AppLogger.logError(logTag, StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}) + listenerSet.getKey(), e);
                }
            }
        }
    }

    /**
     * Forwards the pair to each listener's logEvent, so the key and value keep the meaning that
     * each listener gives them.
     */
    public static void dispatchKeyValue(String key, String value) {
        for (Map.Entry<String, AnalyticsBase> listenerSet : listeners.entrySet()) {
            AnalyticsBase analyticsBase = listenerSet.getValue();

            if(analyticsBase!=null) {
                try {
                    analyticsBase.logEvent(key, value);
                } catch (Exception e) {
                    AppLogger.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3) + listenerSet.getKey(), e);
                }
            }
        }
    }

    public static void dispatchActivityCreated(Activity activity) {
        for (Map.Entry<String, AnalyticsBase> listenerSet : listeners.entrySet()) {
            AnalyticsBase analyticsBase = listenerSet.getValue();

            if(analyticsBase!=null) {
                try {
                    analyticsBase.onResume(activity);
                } catch (Exception e) {
                    AppLogger.logError(logTag, StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}) + listenerSet.getKey(), e);
                }
            }
        }
    }

    /**
     * The same Activity reference is handed to every listener's onResume.
     */
    public static void dispatchActivityResumed(Activity activity) {
        for (Map.Entry<String, AnalyticsBase> listenerSet : listeners.entrySet()) {
            AnalyticsBase analyticsBase = listenerSet.getValue();

            if(analyticsBase!=null) {
                try {
                    analyticsBase.onResume(activity);
                } catch (Exception e) {
                    AppLogger.logError(logTag, StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}) + listenerSet.getKey(), e);
                }
            }
        }
    }

    /**
     * Passes the Activity to each listener's onPause. A listener that throws here is logged, and
     * the pause still reaches the others.
     */
    public static void dispatchActivityPaused(Activity activity) {
        for (Map.Entry<String, AnalyticsBase> listenerSet : listeners.entrySet()) {
            AnalyticsBase analyticsBase = listenerSet.getValue();

            if(analyticsBase!=null) {
                try {
                    analyticsBase.onPause(activity);
                } catch (Exception e) {
                    AppLogger.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3) + listenerSet.getKey(), e);
                }
            }
        }
    }

    public static void dispatchActivityStarted(Activity activity) {
        for (Map.Entry<String, AnalyticsBase> listenerSet : listeners.entrySet()) {
            AnalyticsBase analyticsBase = listenerSet.getValue();

            if(analyticsBase!=null) {
                try {
                    analyticsBase.initialize(activity);
                } catch (Exception e) {
                    AppLogger.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 3) + listenerSet.getKey(), e);
                }
            }
        }
    }

    /**
     * Works like dispatchKeyValue but routes the pair to logMessageEvent instead.
     */
    public static void dispatchMessageEvent(String key, String value) {
        for (Map.Entry<String, AnalyticsBase> listenerSet : listeners.entrySet()) {
            AnalyticsBase analyticsBase = listenerSet.getValue();

            if(analyticsBase!=null) {
                try {
                    analyticsBase.logMessageEvent(key, value);
                } catch (Exception e) {
                    AppLogger.logError(logTag, StringDecoder.decode((byte) 3, new byte[]{}, new byte[]{}) + listenerSet.getKey(), e);
                }
            }
        }
    }

    /**
     * Stores the listener for all later dispatches. A second registration under the same name
     * replaces the first, and this class offers no way to remove a listener.
     */
    public static void registerListener(String name, AnalyticsBase analyticsBase) {
        // TextUtils.isEmpty is true for both null and "", so a missing name or a null listener is
        // rejected and logged instead of stored. No exception reaches the caller in that case.
        if (!TextUtils.isEmpty(name) && analyticsBase != null) {
            listeners.put(name, analyticsBase);
        } else {
            AppLogger.logError(logTag, StringDecoder.decode(new byte[]{}, (byte) 3, new byte[]{}));
        }
    }
}
