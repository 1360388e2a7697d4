/*
 * Records memory usage for the running app to a tab-separated file in the app's external files
 * directory. start reads a stored setting to decide whether logging is enabled. It always starts
 * the flush thread and starts the sampler thread only when logging is enabled. The sampler calls
 * logMemory, which adds lines to logBuffer, and the flush thread drains that buffer into
 * writeToFile. writeToFile opens the file on first use, and stop ends both loops and closes it.
 * The threads share the static flags running and enabled with this class, and share logStream and
 * logBuffer as well.
 */
package garleTec.placementDesign.suspendSnapshotIde.memory;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.laSoluCha;

import decoding.StringDecoder;

public class MemoryLogger {
    final static String TAG = "";
    /**
     * Set on each call to start. The sampler thread starts only when this is true, and the flush
     * loop also stops as soon as it is false.
     */
    static boolean enabled;
    /**
     * Stop flag that both loops check. It starts as true, stop clears it, and start never resets
     * it.
     */
    static boolean running = true;
    /**
     * Opened by the first write that succeeds and reused for every later write.
     */
    public static FileOutputStream logStream;
    /**
     * Pending log lines. The list is null until the first sample creates it. It is filled by
     * logMemory and drained by the flush thread, both under the MemoryLogger class lock.
     */
    public static List<String> logBuffer;

    /**
     * Returns this process's total PSS, converted from kilobytes to bytes and formatted by
     * formatSize, for example 20480 KB becomes 20971520 bytes. The result is an empty string if
     * the pid is not listed or any call throws.
     */
    public static String getAppMemoryInfo(Context context) {
        String returnVal = "";
        try {
            int pid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager)context.getSystemService(StringDecoder.decodeKeyMiddle(new byte[] {}, (byte)-14, new byte[] {}));

            for (ActivityManager.RunningAppProcessInfo rap: activityManager.getRunningAppProcesses()) {
                if (rap.pid == pid)
                    returnVal = laSoluCha.formatSize(activityManager.getProcessMemoryInfo(new int[] { pid } )[0].getTotalPss() * 1024);
            }
        } catch (Exception ex) {
            AppLogger.logError(TAG, ex.getMessage());
        }
        return returnVal;
    }

    /**
     * Appends the message to the log file only when the external storage state equals a string
     * from StringDecoder. Every failure is logged and swallowed, so a message that fails to write
     * is lost.
     */
    public static void writeToFile(Context context, String logMessage) {
        try {
            if (Environment.getExternalStorageState().equals(StringDecoder.decodeKeyFirst((byte)-14, new byte[] {}, new byte[] {}))) {
                // A new stream gets a fresh file named after the external files directory, a
                // timestamp and a StringDecoder suffix. If getExternalFilesDir returns null, the
                // exists call throws and logStream stays null, so the next call tries again.
                if (logStream == null) {
                    File path = context.getExternalFilesDir(null);
                    if (!path.exists()) {
                        path.mkdirs();
                    }
                    String fileName = path.getCanonicalPath() + File.separator + laSoluCha.getTimestamp() + StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte)-14);
                    logStream = new FileOutputStream(fileName);
                }
                if (logStream != null) {
                    AppLogger.logInfo(TAG, StringDecoder.decodeKeyMiddle(new byte[] {}, (byte)-14, new byte[] {}) + logMessage);
                    // The bytes are encoded with the platform default charset.
                    logStream.write(logMessage.getBytes());
                }
            }
        } catch (Exception ex) {
            AppLogger.logError(TAG, ex.getMessage());
        }

    }

    public static void closeStream() {
        if (logStream != null) {
            try {
                logStream.close();
            } catch (Exception ex) {
                AppLogger.logError(TAG, ex.getMessage());
            }
        }
    }

    /**
     * Compares a stored setting with a value from StringDecoder to set enabled. Each call starts
     * new threads, and nothing here checks for threads that are already running.
     */
    public static void start(Activity activity) {
        enabled = StringDecoder.decodeKeyFirst((byte)-14, new byte[] {}, new byte[] {}).equals(laSoluCha.getSetting(StringDecoder.decodeKeyMiddle(new byte[] {}, (byte)-14, new byte[] {})));
        // Started even when logging is disabled. In that case its loop condition fails on the
        // first check and the thread ends.
        LogFlushThread logFlushThread = new LogFlushThread(activity);
        logFlushThread.start();
        if (enabled) {
            MemoryLogThread memoryLogThread = new MemoryLogThread(activity);
            memoryLogThread.start();
        }
    }

    /**
     * Hook for activity creation. It ignores the saved state and calls start again for each
     * activity.
     */
    public static void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        MemoryLogger.start(activity);
    }

    /**
     * Returns {total, available}, both formatted by formatSize. Available is availMem in bytes.
     * Total is the second token of the first line of a file whose path comes from StringDecoder,
     * read as kilobytes, so a token of 3906250 gives 4000000000 bytes. If reading or parsing
     * fails, total stays 0.
     */
    public static String[] getMemoryInfo(Context context) {
        String[] returnVal = new String[] { "", "" };
        long totalMemory = 0;
        long availableMemory = 0;
        ActivityManager activityManager = (ActivityManager)context.getSystemService(StringDecoder.decodeKeyMiddle(new byte[] {}, (byte)-14, new byte[] {}));
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(mi);
        availableMemory = mi.availMem;

        String str1 = StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte)-14);
        String[] arrayOfString;
        try {
            FileReader localFileReader = new FileReader(str1);
            BufferedReader localBufferedReader = new BufferedReader(localFileReader, 8192);
            str1 = localBufferedReader.readLine();
            arrayOfString = str1.split(StringDecoder.decodeKeyFirst((byte)-14, new byte[] {}, new byte[] {}));
            totalMemory = Long.parseLong(arrayOfString[1]) * 1024;
            localBufferedReader.close();
        } catch (Exception ex) {
            AppLogger.logError(TAG, ex.getMessage());
        }

        returnVal[0] = laSoluCha.formatSize(totalMemory);
        returnVal[1] = laSoluCha.formatSize(availableMemory);

        return returnVal;
    }

    /**
     * Clears running, so both loops end after their current pass, then closes the stream. Lines
     * still in the buffer are not written.
     */
    public static void stop() {
        running = false;
        closeStream();
    }

    // Appends a tab-separated memory usage line for the current process to the log buffer.
    public static synchronized void logMemory(Context context, String packageName, String servicename) {
        try {

            // Only the running-process entry whose pid matches this process produces a line. If
            // none matches, nothing is added.
            int pid = android.os.Process.myPid();
            String processName = "";
            ActivityManager activityManager = (ActivityManager)context.getSystemService(StringDecoder.decodeKeyMiddle(new byte[] {}, (byte)-14, new byte[] {}));

            for (ActivityManager.RunningAppProcessInfo rap: activityManager.getRunningAppProcesses()) {
                if (rap.pid == pid) {
                    processName = rap.processName;
                    // PSS in kilobytes is multiplied by 1024 to get bytes before formatting, the
                    // same as in getAppMemoryInfo.
                    String pPrivate = laSoluCha.formatSize(activityManager.getProcessMemoryInfo(new int[] { pid } )[0].getTotalPss() * 1024);
                    int uid = rap.uid;

                    String[] memInfo = getMemoryInfo(context);
                    String total = "";
                    String free = "";
                    if (memInfo != null && memInfo.length == 2) {
                        total = memInfo[0];
                        free = memInfo[1];
                    }

                    // Removes suffix text, supplied by StringDecoder, from the formatted size so
                    // the column holds a bare number.
                    if (pPrivate.contains(StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte)-14))) {
                        pPrivate = pPrivate.replaceAll(StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte)-14), "");
                    } else if (pPrivate.contains(StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte)-14))) {
                        pPrivate = "" + (Integer.valueOf(pPrivate.replaceAll(StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte)-14), "")) * 1024);
                    } else if (pPrivate.contains(StringDecoder.decodeKeyMiddle(new byte[] {}, (byte)-14, new byte[] {}))) {
                        pPrivate = "" + (Float.valueOf(pPrivate.replaceAll(StringDecoder.decodeKeyMiddle(new byte[] {}, (byte)-14, new byte[] {}), "")) / 1024);
                    }

                    String model = Build.MODEL;
                    String os = laSoluCha.getOsVersion();

                    // The header goes in only when the list is first created. The flush thread
                    // clears the list but never sets it back to null, so the header appears only
                    // in the first flushed block.
                    if (logBuffer == null) {
                        String header = StringDecoder.decodeKeyFirst((byte)-14, new byte[] {}, new byte[] {});
                        logBuffer = new ArrayList<String>();
                        logBuffer.add(header);
                    }

                    // Columns in order: timestamp, model, OS version, process name, pid, package
                    // name, uid, total memory, free memory, process size and service name, ending
                    // with a newline.
                    String logMessage = laSoluCha.getTimestamp() + "\t" + model + "\t" + os + "\t" + processName + "\t" + pid + "\t" + packageName + "\t" + uid + "\t" + total + "\t" + free + "\t" + pPrivate + "\t" + servicename + "\n";
                    if (logBuffer != null) {
                        logBuffer.add(logMessage);
                    }

                }
            }
        }  catch (Exception ex) {
            AppLogger.logError(TAG, ex.getMessage());
        }
    }

    static boolean isRunning() {
        return running;
    }
}
