/*
 * Process-wide singleton that coordinates file downloads: enqueue builds a DownloadTask and a
 * DownloadJob, stores the caller's result and progress listeners in maps keyed by the job, and
 * hands the job to the executor from DownloadConfig. Each queued task gets the shared
 * CallbackDispatcher and ProgressDispatcher as its own listeners, both built with this manager,
 * while the caller's listeners wait in the maps. setConfig must be called first, since enqueue,
 * attachToTask and the full downloadSync overload go through checkConfigured. Queued jobs are
 * deduplicated by name plus url, and a ViewTarget can be tied to a job, with the task name
 * recorded under the view's hash. downloadSync runs a job on the calling thread instead.
 */
package garleTec.placementDesign.suspendSnapshotIde.http.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import garleTec.placementDesign.suspendSnapshotIde.net.core.callback.ProgressCallback;
import garleTec.placementDesign.suspendSnapshotIde.net.core.callback.DownloadResultCallback;
import garleTec.placementDesign.suspendSnapshotIde.http.download.view.ViewTarget;

import text.StringDecoder;

public class DownloadManager {
    /**
     * Guarded by synchronized (jobs) in enqueue and attachToTask; hasTask iterates it and is only
     * called from inside that lock.
     */
    List<DownloadJob> jobs = new ArrayList<>();
    Map<DownloadJob, DownloadResultCallback> listeners = Collections.synchronizedMap(new HashMap<>());
    Map<DownloadJob, ProgressCallback> progressListeners = Collections.synchronizedMap(new HashMap<>());
    /**
     * Handler bound to the main looper, passed to DownloadJob.attachCallback when a view target is
     * attached to a running job.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownloadConfig config;
    /**
     * Maps ViewTarget.viewHashCode() to the task name, so a view can be looked up again by getTag.
     */
    private Map<Integer, String> fileNamesById = Collections.synchronizedMap(new HashMap<>());
    private static DownloadManager instance;

    private DownloadResultCallback defaultListener = new CallbackDispatcher(this);
    private ProgressCallback defaultProgressListener = new ProgressDispatcher(this);

    /**
     * Holds the application context rather than the context passed to getInstance.
     */
    private Context appContext;

    // File types 0, 1 and 2 get their own subdirectory; any other type uses the cache root
    private File resolveFile(String url, int fileType) {
        File file = config.getCacheDir();
        if (fileType == 0) {
            file = new File(file.getAbsolutePath() + File.separator + StringDecoder.decode(new byte[]{}, (byte) 48, new byte[]{}));
        } else if (fileType == 1) {
            file = new File(file.getAbsolutePath() + File.separator + StringDecoder.decodeKeyFirst((byte) 48,
                    new byte[]{}, new byte[]{}));
        } else if (fileType == 2) {
            file = new File(file.getAbsolutePath() + File.separator + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 48));
        }

        // mkdirs creates any missing parent directories as well; only the directory is created
        // here, not the returned file.
        if (!file.exists()) {
            file.mkdirs();
        }
        //使用url+时间戳作为文件名称
        String fileName = uniqueFileName(url);
        return new File(file, fileName);
    }

    /**
     * Builds the name from the url's hashCode, a decoded separator and the current milliseconds,
     * so the name can begin with a minus sign when the hash is negative, for example -12345
     * followed by the separator and the time.
     */
    private String uniqueFileName(String url) {
        return url.hashCode() + StringDecoder.decodeKeyLast(new byte[]{},
                new byte[]{}, (byte) 48) + System.currentTimeMillis();
    }

    private DownloadManager(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    /**
     * Callers must hold the jobs lock; a match needs both name and url to be equal, with a null
     * name compared as the empty string, and url must not be null.
     */
    private boolean hasTask(String name, String url) {
        if (name == null) {
            name = "";
        }
        for (DownloadJob job : jobs) {
            DownloadTask request = job.getRequest();
            if (name.equals(request.getName()) && url.equals(request.getUrl())) {
                return true;
            }
        }
        return false;
    }

    private void checkConfigured() {
        if (config == null) {
            throw new IllegalStateException(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 48));
        }
    }

    /**
     * Only the first queued job with the same name and url gets the target attached; if none
     * matches, nothing happens.
     */
    public void attachToTask(String name, String url, ViewTarget target) {
        checkConfigured();
        synchronized (jobs) {
            if (name == null) {
                name = "";
            }
            for (DownloadJob job : jobs) {
                DownloadTask request = job.getRequest();
                if (name.equals(request.getName()) && url.equals(request.getUrl())) {
                    job.attachCallback(target, mainHandler);
                    return;
                }
            }
        }
    }

    public void removeTag(ViewTarget sink) {
        fileNamesById.remove(sink.viewHashCode());
    }

    public void putTag(ViewTarget sink, String name) {
        fileNamesById.put(sink.viewHashCode(), name);
    }

    /**
     * Synchronized on the manager itself, which is a different lock from the one that guards jobs;
     * a null config is rejected with IllegalArgumentException.
     */
    public synchronized void setConfig(DownloadConfig config) {
        if (config == null) {
            throw new IllegalArgumentException(StringDecoder.decodeKeyFirst((byte) 48,
                    new byte[]{},
                    new byte[]{}));
        }
        this.config = config;
    }

    public void enqueue(int fileType, String name, String url, DownloadResultCallback listener) {
        enqueue(fileType, name, url, listener, null);
    }


    /**
     * File type 3 matches none of the subdirectory branches in resolveFile, so the file is placed
     * directly in the cache root.
     */
    public File downloadSync(String name, String url) {
        File file = resolveFile(url, 3);
        return downloadSync(file, name, url);
    }


    public String getTag(ViewTarget sink) {
        return fileNamesById.get(sink.viewHashCode());
    }

    public void enqueue(int fileType,String name, String url, DownloadResultCallback listener, ProgressCallback progressListener) {
        enqueue(fileType,name, url, null, listener, progressListener);
    }


    /**
     * If a job with the same name and url is already listed, the call returns silently and the new
     * listeners are never registered; for example, enqueueing name "a" with url u twice leaves
     * only the first call's listeners in the maps.
     */
    public void enqueue(int fileType,String name, String url, ViewTarget target, DownloadResultCallback listener, ProgressCallback progressListener) {
        checkConfigured();
        synchronized (jobs) {
            if (hasTask(name, url)) {
                return;
            }
            File file = resolveFile(url, fileType);
            // The task reports to the shared dispatchers, which look up the caller's listeners
            // from the maps using the job.
            DownloadTask request = new DownloadTask(name, url, file, defaultListener, defaultProgressListener);
            DownloadJob job = new DownloadJob(request, this, target);
            jobs.add(job);
            if (listener != null) {
                listeners.put(job, listener);
            }

            if (progressListener != null) {
                progressListeners.put(job, progressListener);
            }

            if (target != null) {
                // Stores the task name under the view's hash so getTag can later return it for
                // that view.
                putTag(target, request.getName());
            }

            // The job is submitted while the jobs lock is held and runs on the executor's thread.
            config.getExecutor().execute(job);
        }
    }

    public File downloadSync(File file, String name, String url) {
        return downloadSync(file, name, url, null);
    }

    public File downloadSync(File file, String name, String url, ProgressCallback progress) {
        return downloadSync(file, name, url, null, progress);
    }

    // Runs the download on the calling thread and returns the file captured by the listener
    public File downloadSync(File file, String name, String url, ViewTarget target, ProgressCallback progress) {
        checkConfigured();
        // FileCaptureListener records the resulting file so it can be returned once run finishes.
        FileCaptureListener listener = new FileCaptureListener(this);
        DownloadTask request = new DownloadTask(name, url, file, listener, progress);
        DownloadJob job = new DownloadJob(request, this, target);
        job.setDirectCallback(true);
        // The job is not added to jobs, so hasTask never sees synchronous downloads and two of
        // them for the same name and url can run at the same time.
        listeners.put(job, listener);
        if (progress != null) {
            progressListeners.put(job, progress);
        }
        // run executes on the caller's thread, so this method blocks until the download finishes.
        job.run();
        return listener.getDownloadedFile();
    }

}
