/*
 * Collects download settings and fills in defaults when build() runs. With no executor, it creates
 * a thread pool sized by the min and max thread counts. With no cache directory, it asks
 * DownloadConfig.resolveDirectory for one. The setters return the builder for chaining, and
 * build() applies the defaults before copying the fields into a new DownloadConfig.
 */
package garleTec.placementDesign.suspendSnapshotIde.http.download;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.download.task.ThreadPoolFactory;

import decoder.StringDecoder;

public class DownloadConfigBuilder {

    public static final int DEFAULT_MIN_THREADS = 3;
    public static final int DEFAULT_MAX_THREADS = 4;

    boolean customExecutor;
    Executor executor;
    Context context;
    File cacheDir;

    private int minThreads;
    private int maxThreads;

    /**
     * Keeps the application context rather than the one passed in, so the config does not hold a
     * shorter-lived context such as an Activity.
     */
    public DownloadConfigBuilder(Context context) {
        this.minThreads = DEFAULT_MIN_THREADS;
        this.maxThreads = DEFAULT_MAX_THREADS;
        this.context = context.getApplicationContext();
    }

    private void applyDefaults() {
        // customExecutor records that the caller supplied the executor; it is set here at build
        // time, not in setExecutor.
        if (this.executor == null) {
            this.executor = ThreadPoolFactory.createThreadPool(minThreads, maxThreads);
        } else {
            this.customExecutor = true;
        }

        if (this.cacheDir == null) {
            String dir = StringDecoder.decode(new byte[] {}, (byte) 0x10, new byte[] {});
            this.cacheDir = DownloadConfig.resolveDirectory(context, dir);
        }
    }

    public DownloadConfigBuilder setCacheDir(File dir) {
        this.cacheDir = dir;
        return this;
    }

    public DownloadConfigBuilder setExecutor(Executor executor) {
        this.executor = executor;
        return this;
    }

    public DownloadConfig build() {
        this.applyDefaults();
        return new DownloadConfig(this);
    }

    public DownloadConfigBuilder setMaxThreads(int maxThreads) {
        // The thread counts size only the pool built when no executor is set, so changing them
        // after setExecutor has no effect and a warning is logged. This applies in setMinThreads
        // too.
        if (executor != null) {
            String tag = DownloadConfig.getTag();
            String msg = StringDecoder.decodeBytes((byte) 0x10, new byte[] {}, new byte[] {});
            AppLogger.logWarning(tag, msg);
        }
        // Clamps to the range 1 to 10: 0 becomes 1, 15 becomes 10, and 4 stays 4.
        if (maxThreads < 1) {
            this.maxThreads = 1;
        } else if (maxThreads > 10) {
            this.maxThreads = 10;
        } else {
            this.maxThreads = maxThreads;
        }
        return this;
    }

    public DownloadConfigBuilder setMinThreads(int minThreads) {
        if (executor != null) {
            String tag = DownloadConfig.getTag();
            String msg = StringDecoder.decodeBytes((byte) 0x10, new byte[] {}, new byte[] {});
            AppLogger.logWarning(tag, msg);
        }
        this.minThreads = minThreads;
        return this;
    }
}
