/*
 * Keeps static, name-keyed registries of handlers for text, integer, item and order events, plus
 * named tasks, and passes each published value to every handler in the matching registry. Each
 * public add method hands one registry and a name to putListener or putTask, which log the call
 * and store the handler, so a later registration under the same name replaces the earlier one.
 * Each public fire, publish or notify method hands its value to dispatch, which loops over that
 * one registry only. The registries are independent, so a handler added to one never sees values
 * fired into another, even when the value types match. A session record is held alongside, and
 * every field is static and shared by all callers in the process.
 */
package garleTec.placementDesign.suspendSnapshotIde.adRevenue;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

import garleTec.functorSemantics.logging.AppLogger;

import textcodec.StringDecoder;

public class ReportSink {

    /**
     * Tag passed as the first argument to every AppLogger call in this class, built once when the
     * class loads.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 92);

    /**
     * Stays null until setSession is first called, so callers of getSession must handle null.
     */
    private static SessionInfo session = null;

    /**
     * Four separate String registries: fireTextListeners, publishText, notifyTextObservers and
     * fireTextChannel each read exactly one of them, paired with addTextListener,
     * addTextSubscriber, addTextObserver and addTextChannel in that order.
     */
    private static final HashMap<String, Consumer<String>> textListeners = new HashMap<>();
    private static final HashMap<String, Consumer<String>> textSubscribers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> textObservers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> textChannels = new HashMap<>();

    /**
     * Integer-valued registries; each int fire method autoboxes its argument and dispatches only
     * to its own map, so fireTick(5) reaches handlers added with addTickListener but none added
     * with addLevelListener.
     */
    private static final HashMap<String, Consumer<Integer>> intListeners = new HashMap<>();
    private static final HashMap<String, Consumer<Item>> itemListeners = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> valueListeners = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> indexListeners = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> levelListeners = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> tickListeners = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> countListeners = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> numberListeners = new HashMap<>();

    private static final HashMap<String, Consumer<Order>> orderListeners = new HashMap<>();

    /**
     * Fed by fireMessage and fireLabel respectively, and filled by addMessageListener and
     * addLabelListener.
     */
    private static final HashMap<String, Consumer<String>> messageListeners = new HashMap<>();
    private static final HashMap<String, Consumer<String>> labelListeners = new HashMap<>();

    /**
     * Named Runnables filled by addTask; runAllTasks runs all of them together, with no argument.
     */
    private static final HashMap<String, Runnable> taskRunnables = new HashMap<>();

    public static void fireTick(int tickValue) { dispatch(StringDecoder.decodeSwapped(new byte[]{}, (byte) 92, new byte[]{}), tickListeners, tickValue); }

    public static void addNumberListener(String listenerName, Consumer<Integer> handler) { putListener(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 92), numberListeners, listenerName, handler); }

    /**
     * Returns the shared instance itself, and its fields are assigned directly, so a caller that
     * changes a field changes it for every later caller.
     */
    public static SessionInfo getSession() { return session; }

    /**
     * Follows the same replace-by-name rule as putListener, for predicate maps read by
     * applyFilters.
     */
    private static <T> void registerFilter(String filterType, HashMap<String, Function<T, Boolean>> targetMap, String filterName, Function<T, Boolean> filterFunc) {
        AppLogger.logDebug(logTag, StringDecoder.decodeLeading((byte) 92, new byte[]{}, new byte[]{}) + filterType + " " + filterName);
        if (targetMap.containsKey(filterName)) targetMap.remove(filterName);
        targetMap.put(filterName, filterFunc);
    }

    public static void addLevelListener(String listenerName, Consumer<Integer> handler) { putListener(StringDecoder.decodeSwapped(new byte[]{}, (byte) 92, new byte[]{}), levelListeners, listenerName, handler); }

    public static void publishText(String textValue) { dispatch(StringDecoder.decodeLeading((byte) 92, new byte[]{}, new byte[]{}), textSubscribers, textValue); }

    // Returns true if at least one registered filter accepted the value.
    private static <T> boolean applyFilters(String filterType, HashMap<String, Function<T, Boolean>> targetMap, T inputValue) {
        AppLogger.logDebug(logTag, StringDecoder.decodeSwapped(new byte[]{}, (byte) 92, new byte[]{}) + filterType);
        // Every filter runs even after one has accepted, so side effects in later filters still
        // happen; with an empty map the result is false.
        boolean anyResult = false;
        for (String key : targetMap.keySet()) {
            Function<T, Boolean> filterFunc = targetMap.get(key);
            // A null function stored under a name is skipped, as if it had rejected the value.
            if (filterFunc == null) continue;
            try {
                // A filter that returns null makes this unboxing throw NullPointerException, which
                // the catch below logs while anyResult stays unchanged, so that filter counts as
                // not accepting.
                boolean result = filterFunc.apply(inputValue);
                if (result) anyResult = true;
            } catch (Exception exe) {
                // Only Exception is caught here; an Error thrown by a filter leaves the loop,
                // skips the remaining filters and reaches the caller.
                AppLogger.logError(logTag, StringDecoder.decodeSwapped(new byte[]{}, (byte) 92, new byte[]{}) + filterType + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 92) + exe.getMessage());
            }
        }
        return anyResult;
    }

    public static void addCountListener(String listenerName, Consumer<Integer> handler) { putListener(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 92), countListeners, listenerName, handler); }

    public static void fireNumber(int numberValue) { dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 92), numberListeners, numberValue); }

    /**
     * Runs each registered task once per call, in HashMap key order rather than registration
     * order; a task that throws is logged and the loop moves on to the next one.
     */
    private static <T> void runTaskMap(String channelName, HashMap<String, Runnable> targetMap) {
        AppLogger.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 92) + channelName);
        for (String key : targetMap.keySet()) {
            Runnable runnable = targetMap.get(key);
            // A null Runnable added through addTask is stored by putTask and skipped here.
            if (runnable == null) continue;
            try {
                runnable.run();
            } catch (Exception exe) {
                AppLogger.logError(logTag, StringDecoder.decodeLeading((byte) 92, new byte[]{}, new byte[]{}) + channelName + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 92) + exe.getMessage());
            }
        }
    }

    public static void addLabelListener(String listenerName, Consumer<String> handler) { putListener(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 92), labelListeners, listenerName, handler); }

    public static void fireLevel(int levelValue) { dispatch(StringDecoder.decodeSwapped(new byte[]{}, (byte) 92, new byte[]{}), levelListeners, levelValue); }

    public static void addIndexListener(String listenerName, Consumer<Integer> handler) { putListener(StringDecoder.decodeLeading((byte) 92, new byte[]{}, new byte[]{}), indexListeners, listenerName, handler); }

    public static void fireItem(Item itemValue) { dispatch(StringDecoder.decodeSwapped(new byte[]{}, (byte) 92, new byte[]{}), itemListeners, itemValue); }

    public static void addMessageListener(String listenerName, Consumer<String> handler) { putListener(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 92), messageListeners, listenerName, handler); }

    public static void addItemListener(String listenerName, Consumer<Item> handler) { putListener(StringDecoder.decodeSwapped(new byte[]{}, (byte) 92, new byte[]{}), itemListeners, listenerName, handler); }

    public static void notifyTextObservers(String textValue) { dispatch(StringDecoder.decodeLeading((byte) 92, new byte[]{}, new byte[]{}), textObservers, textValue); }

    public static void fireTextListeners(String textValue) { dispatch(StringDecoder.decodeSwapped(new byte[]{}, (byte) 92, new byte[]{}), textListeners, textValue); }

    public static void runAllTasks() { runTaskMap(StringDecoder.decodeLeading((byte) 92, new byte[]{}, new byte[]{}), taskRunnables); }

    public static void fireIntListeners(int intValue) { dispatch(StringDecoder.decodeLeading((byte) 92, new byte[]{}, new byte[]{}), intListeners, intValue); }

    public static void addValueListener(String listenerName, Consumer<Integer> handler) { putListener(StringDecoder.decodeLeading((byte) 92, new byte[]{}, new byte[]{}), valueListeners, listenerName, handler); }

    public static void fireIndex(int indexValue) { dispatch(StringDecoder.decodeLeading((byte) 92, new byte[]{}, new byte[]{}), indexListeners, indexValue); }

    public static void addIntListener(String listenerName, Consumer<Integer> handler) { putListener(StringDecoder.decodeLeading((byte) 92, new byte[]{}, new byte[]{}), intListeners, listenerName, handler); }

    /**
     * Builds a fresh SessionInfo and publishes it with a single assignment, so any caller already
     * holding the previous record keeps that record unchanged.
     */
    public static void setSession(String sessionName, String sessionId, String sessionKey) {
        SessionInfo info = new SessionInfo();
        info.sessionName = sessionName;
        info.sessionId = sessionId;
        // The sessionKey argument is stored in the field named sessionToken.
        info.sessionToken = sessionKey;
        session = info;
    }

    public static void addTextChannel(String channelName, Consumer<String> handler) { putListener(StringDecoder.decodeLeading((byte) 92, new byte[]{}, new byte[]{}), textChannels, channelName, handler); }

    private static <T> void putTask(String taskType, HashMap<String, Runnable> targetMap, String taskName, Runnable runnable) {
        AppLogger.logDebug(logTag, StringDecoder.decodeLeading((byte) 92, new byte[]{}, new byte[]{}) + taskType + " " + taskName);
        if (targetMap.containsKey(taskName)) targetMap.remove(taskName);
        targetMap.put(taskName, runnable);
    }

    public static void addOrderListener(String listenerName, Consumer<Order> handler) { putListener(StringDecoder.decodeSwapped(new byte[]{}, (byte) 92, new byte[]{}), orderListeners, listenerName, handler); }

    public static void addTickListener(String listenerName, Consumer<Integer> handler) { putListener(StringDecoder.decodeSwapped(new byte[]{}, (byte) 92, new byte[]{}), tickListeners, listenerName, handler); }

    public static void fireValue(int valueValue) { dispatch(StringDecoder.decodeLeading((byte) 92, new byte[]{}, new byte[]{}), valueListeners, valueValue); }

    public static void fireCount(int countValue) { dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 92), countListeners, countValue); }

    public static void fireMessage(String textValue) { dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 92), messageListeners, textValue); }

    public static void fireTextChannel(String textValue) { dispatch(StringDecoder.decodeLeading((byte) 92, new byte[]{}, new byte[]{}), textChannels, textValue); }

    /**
     * Shared by every add listener method; listenerType appears only in the debug log line and
     * never affects where the handler is stored.
     */
    private static <T> void putListener(String listenerType, HashMap<String, Consumer<T>> targetMap, String listenerName, Consumer<T> handler) {
        AppLogger.logDebug(logTag, StringDecoder.decodeSwapped(new byte[]{}, (byte) 92, new byte[]{}) + listenerType + " " + listenerName);
        // Removing and then putting leaves at most one handler per name, so registering a name
        // twice swaps the handler instead of adding a second one.
        if (targetMap.containsKey(listenerName)) targetMap.remove(listenerName);
        targetMap.put(listenerName, handler);
    }

    public static void addTask(String taskName, Runnable runnable) { putTask(StringDecoder.decodeLeading((byte) 92, new byte[]{}, new byte[]{}), taskRunnables, taskName, runnable); }

    public static void addTextSubscriber(String listenerName, Consumer<String> handler) { putListener(StringDecoder.decodeLeading((byte) 92, new byte[]{}, new byte[]{}), textSubscribers, listenerName, handler); }

    public static void addTextObserver(String listenerName, Consumer<String> handler) { putListener(StringDecoder.decodeLeading((byte) 92, new byte[]{}, new byte[]{}), textObservers, listenerName, handler); }

    /**
     * Copies the five arguments into a new Order: orderId into productName, orderSymbol into
     * purchaseData, orderSide into dataSignature, orderPrice into unitPrice and orderType into
     * currencyCode; a null orderPrice is stored as null.
     */
    public static void fireOrder(String orderId, String orderSymbol, String orderSide, Double orderPrice, String orderType) {
        Order order = new Order();
        order.productName = orderId;
        order.purchaseData = orderSymbol;
        order.dataSignature = orderSide;
        order.unitPrice = orderPrice;
        order.currencyCode = orderType;
        // Every order handler receives this same Order instance, so a field changed by one handler
        // is seen by the handlers called after it.
        dispatch(StringDecoder.decodeSwapped(new byte[]{}, (byte) 92, new byte[]{}), orderListeners, order);
    }

    public static void fireLabel(String textValue) { dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 92), labelListeners, textValue); }

    public static void addTextListener(String listenerName, Consumer<String> handler) { putListener(StringDecoder.decodeSwapped(new byte[]{}, (byte) 92, new byte[]{}), textListeners, listenerName, handler); }

    // Passes the value to every registered handler; a failing handler is logged and does not stop the rest.
    private static <T> void dispatch(String eventType, HashMap<String, Consumer<T>> targetMap, T inputValue) {
        AppLogger.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 92) + eventType);
        // Iterates in HashMap key order, so handlers must not depend on call order; adding or
        // removing a handler in this same map from inside a handler can make the iterator throw
        // ConcurrentModificationException outside the try, and that reaches the caller of the fire
        // method.
        for (String key : targetMap.keySet()) {
            Consumer<T> consumer = targetMap.get(key);
            // A null handler stored through putListener is skipped, so firing into a map that
            // holds only nulls, or into an empty map, does nothing beyond the debug log line.
            if (consumer == null) continue;
            try {
                // Only Exception is caught, so a handler that throws one is logged and the
                // remaining handlers still run, while an Error ends the dispatch.
                consumer.accept(inputValue);
            } catch (Exception exe) {
                AppLogger.logError(logTag, StringDecoder.decodeLeading((byte) 92, new byte[]{}, new byte[]{}) + eventType + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 92) + exe.getMessage());
            }
        }
    }
}
