/*
 * Tracks activities in a stack with the newest last, so callers can look them up, finish them,
 * toggle keep-screen-on on them, or shut the app down. push and remove add and drop entries; top,
 * the finish methods and the screen-on methods all read that same stack. exit ties the parts
 * together: it finishes activities, runs the registered cleanup callbacks, then kills this
 * package's processes, or with restart set only finishes activities and removes their tasks. The
 * stack is static and shared by every instance, but each instance has its own cleanup callbacks.
 */
package garleTec.functorSemantics.depvufco.exitutil;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

@SuppressLint("NamingConventionWarning")
public final class ActivityStackManager {
    /**
     * Log tag used by several of the logging calls below.
     */
    private static final String tag = StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 10, new byte[]{});

    /**
     * Returns the holder's shared instance; same-package code can still make others, which share
     * the static stack but not the callbacks.
     */
    public static ActivityStackManager getInstance() {
        return ActivityStackHolder.instance;
    }

    /**
     * Null is ignored; pushing the same activity twice adds a second entry, and remove then drops
     * only the first match.
     */
    public void push(Activity activity) {
        if (null == activity) {
            return;
        }
        activityStack.add(activity);
    }

    public void remove(Activity activity) {
        if (null == activity) {
            return;
        }
        activityStack.remove(activity);
    }

    /**
     * Returns the oldest activity whose runtime class equals cls exactly, so subclasses never
     * match; null if none does.
     */
    public Activity findActivity(final Class<?> cls) {
        Activity targetActivity = null;
        for (Activity activity : activityStack) {
            if (true == activity.getClass().equals(cls)) {
                targetActivity = activity;
                break;
            }
        }
        return targetActivity;
    }

    /**
     * Removes before finishing so top and the loops stop seeing the activity; null is ignored.
     */
    public void finishActivity(Activity activity) {
        if (null == activity) {
            return;
        }
        activityStack.remove(activity);
        activity.finish();
    }

    /**
     * Checks for emptiness because lastElement would throw; returns null instead.
     */
    public Activity top() {
        if (true == activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }

    /**
     * Finishes every tracked activity of exactly class cls, not just the first.
     */
    public void finishActivity(Class<?> cls) {
        // Iterate over a copy, since finishActivity removes from the stack
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (true == activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * On an empty stack top gives null and finishActivity returns without doing anything.
     */
    public void finishTop() {
        Activity activity = top();
        finishActivity(activity);
    }

    /**
     * Keeps every activity whose class equals cls, duplicates included, and finishes the rest in
     * stack order.
     */
    public void finishAllExcept(final Class<?> cls) {
        // Iterate over a copy, since finishActivity removes from the stack
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (true == activity.getClass().equals(cls)) {
                continue;
            }
            finishActivity(activity);
        }
    }

    /**
     * Tries finishAndRemoveTask on each activity and falls back to plain finish if that throws; if
     * both fail it logs and carries on.
     */
    public void finishAllAndRemoveTasks() {
        AppLogger.logWarning(tag, StringDecoder.decodeLeadingKey((byte) 10, new byte[]{}, new byte[]{}));

        for (Activity activity : new ArrayList<>(activityStack)) {
            // Skips nulls and activities that are already finishing, so none is finished twice.
            if (activity == null || true == activity.isFinishing()) {
                continue;
            }
            try {
                activity.finishAndRemoveTask();
            } catch (Exception e1) {
                try {
                    activity.finish();
                } catch (Exception e2) {
                    AppLogger.logVerbose(tag, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 10, new byte[]{}) + activity.getClass().getName(), e2);
                }
            }
        }

        // Clears in one step at the end, since the loop works on a copy and never removes entries.
        activityStack.clear();
    }

    /**
     * Iterates the stack directly and calls finish, not finishActivity, so entries are dropped
     * only by the clear that follows.
     */
    public void finishAll() {
        AppLogger.logWarning(StringDecoder.decodeLeadingKey((byte) 10, new byte[]{}, new byte[]{}));

        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
    }

    /**
     * Posts one task to each activity's UI thread, because window flags are changed there; a throw
     * while posting stops the loop and is only logged.
     */
    public void clearKeepScreenOn() {
        try {
            for (Activity activity : activityStack) {
                activity.runOnUiThread(new ClearKeepScreenOnTask(this, activity));
            }
        } catch(Throwable ex) {
            AppLogger.logError(tag, ex.getMessage());
        }
    }

    /**
     * Counterpart of clearKeepScreenOn that posts tasks which set the keep-screen-on flag.
     */
    public void addKeepScreenOn() {
        try {
            for (Activity activity : activityStack) {
                activity.runOnUiThread(new SetKeepScreenOnTask(this, activity));
            }
        } catch(Throwable ex) {
            AppLogger.logError(tag, ex.getMessage());
        }
    }

    // Without restart the app's processes are killed; with it only the tasks are removed.
    public void exit(final Context context, final boolean restart) {
        AppLogger.logWarning(StringDecoder.decodeLeadingKey((byte) 10, new byte[]{}, new byte[]{}));

        // Finishes activities and runs the callbacks before killing, since nothing here runs after
        // the kill; System.exit(0) is the final stop.
        if (!restart) {
            try {
                finishAll();
                runCleanupCallbacks();

                List<Integer> pidList = collectProcessIds(context);
                for (Integer pid : pidList) {
                    // Skips pid 0, then kills every process of this package, which can include the
                    // calling one.
                    if (pid != 0) {
                        android.os.Process.killProcess(pid);
                    }
                }

                AppLogger.logWarning(StringDecoder.decodeLeadingKey((byte) 10, new byte[]{}, new byte[]{}));
                System.exit(0);
            } catch (Exception e) {
                AppLogger.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 10), e.getMessage());
                // Any exception in this sequence still ends the process, with status -1 instead of
                // 0.
                System.exit(-1);
            }
        } else {
            // The restart path leaves processes running; it only finishes activities and removes
            // their tasks, and errors are logged and swallowed.
            try {
                finishAllAndRemoveTasks();
                AppLogger.logWarning(StringDecoder.decodeLeadingKey((byte) 10, new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                AppLogger.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 10), e.getMessage());
            }
        }
    }

    public int size() {
        return activityStack.size();
    }

    /**
     * A LinkedHashSet ignores a callback added twice and keeps the callbacks in the order they
     * were added.
     */
    public void addCleanupCallback(CleanupCallback cb) {
        cleanupCallbacks.add(cb);
    }

    public void runCleanupCallbacks() {
        AppLogger.logWarning(StringDecoder.decodeLeadingKey((byte) 10, new byte[]{}, new byte[]{}));

        // A callback that throws stops the ones after it; inside exit that reaches the catch that
        // exits with -1.
        for (CleanupCallback cb : cleanupCallbacks) {
            cb.cleanup();
        }
    }

    /**
     * Collects the pids of processes named exactly after the package, or after the package plus a
     * colon. For package com.a this matches com.a and com.a:svc but not com.ab.
     */
    private static List<Integer> collectProcessIds(final Context context) {
        List<Integer> pidList = new ArrayList<>();

        Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningProcessIterator(context);
        // A null iterator means no processes were reported, so the list stays empty.
        if (iterator != null) {
            String packageName = context.getPackageName();
            while (iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo processInfo = iterator.next();
                if (processInfo.processName.equals(packageName) || processInfo.processName.startsWith(packageName + ":")) {
                    pidList.add(processInfo.pid);
                }
            }
        }

        return pidList;
    }

    private static Iterator<ActivityManager.RunningAppProcessInfo> runningProcessIterator(final Context context) {
        Iterator<ActivityManager.RunningAppProcessInfo> iterator = null;

        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 10));
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = activityManager
                .getRunningAppProcesses();
        // Gives null instead of an empty iterator when the list is null or empty;
        // collectProcessIds checks for that.
        if (runningAppProcessInfoList != null && !runningAppProcessInfoList.isEmpty()) {
            iterator = runningAppProcessInfoList.iterator();
        }
        return iterator;
    }

    ActivityStackManager() {}

    /**
     * Static, so every instance, not just the shared one, reads and changes the same activities.
     */
    private static Stack<Activity> activityStack = new Stack<>();

    /**
     * Per instance, unlike the stack, so callbacks added to one instance are not run by another.
     */
    private Set<CleanupCallback> cleanupCallbacks = new LinkedHashSet<>();
}
