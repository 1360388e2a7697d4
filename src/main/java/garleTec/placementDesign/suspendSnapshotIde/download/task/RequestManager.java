/*
 * Process-wide entry point that turns request arguments into a Request and a RequestTask. It runs
 * them either inline on the calling thread (execute) or through the shared RequestQueue (enqueue).
 * initialize must run first, since it stores the DownloadConfig and builds the queue every other
 * method uses. Both paths record the URI as the tag of a given view target. enqueue and
 * reportError first try to attach the target to a matching pending task instead of starting or
 * reporting anything new.
 */
package garleTec.placementDesign.suspendSnapshotIde.download.task;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Map;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.http.download.callback.RangeCallback;
import garleTec.placementDesign.suspendSnapshotIde.download.task.callback.ResultCallback;
import garleTec.placementDesign.suspendSnapshotIde.http.download.DownloadConfig;
import garleTec.placementDesign.suspendSnapshotIde.http.download.view.ViewTarget;

import decoder.StringDecoder;

public class RequestManager {

    /**
     * Log tag used only when enqueue catches an exception.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0x69);
    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly built
     * instance to another thread.
     */
    private static volatile RequestManager instance ;
    private DownloadConfig config;
    private RequestQueue queue;
    /**
     * Bound to the main looper and given to every RequestTask, so runnables posted through it run
     * on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private RequestManager() {
    }

    public static RequestManager getInstance() {
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    /**
     * Each call replaces the queue with a new one built from the config, and tasks held by the old
     * queue stay there. A null config throws IllegalArgumentException before anything is changed.
     */
    public synchronized void initialize(DownloadConfig config) {
        if (config == null) {
            throw new IllegalArgumentException(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x69, new byte[]{}));
        }
        this.config = config;
        queue = new RequestQueue(config);
    }

    public Object execute(ViewTarget viewTarget, Map<String, String> headers, String uri, String url, String path, String key, RequestConfig config) {
        return execute(viewTarget, headers, uri, url, path, key, null, config);
    }

    /**
     * Builds the task with a fresh ResultHolder as its callback and runs it on the calling thread.
     * It skips both queue.enqueue and the pending-task match. Throws IllegalStateException if
     * initialize has not run.
     */
    public Object execute(ViewTarget viewTarget, Map<String, String> headers, String uri, String url, String path, String key, RangeCallback body, RequestConfig config) {
        checkInitialized();
        if (viewTarget != null) {
            queue.putTag(viewTarget, uri);
        }
        ResultHolder holder = new ResultHolder(this);
        Request param = createParams(headers, uri, url, path, key, holder, body, config);
        RequestTask runnable = new RequestTask(queue, param, viewTarget, handler);
        runnable.setRunInline(true);
        runnable.run();
        // Read as soon as run returns, so it is non-null only if onSuccess reached the holder by
        // then. An error leaves it null.
        return holder.getResult();
    }

    public Object execute(Map<String, String> headers, String uri, String url, String path, String key, RequestConfig config) {
        return execute(null, headers, uri, url, path, key, config);
    }

    public Object execute(Map<String, String> headers, String uri, String url, String path, String key) {
        return execute(headers, uri, url, path, key, null);
    }

    public void enqueue(Map<String, String> headers, String uri, String url, String path,
                        String key, ResultCallback callback, RequestConfig config) {
        enqueue(headers, uri, url, path, key, callback, null, config);
    }

    public void enqueue(Map<String, String> headers, String uri, String url, String path,
                        String key, ResultCallback callback) {
        enqueue(headers, uri, url, path, key, callback, null);
    }

    public void enqueue(Map<String, String> headers, String uri, String url, String path,
                        String key, ResultCallback callback, RangeCallback body,
                        RequestConfig config) {
        enqueue(null, headers, uri, url, path, key, callback, body, config);
    }

    public void enqueue(ViewTarget viewTarget, Map<String, String> headers, String uri,
                        String url, String path, String key, ResultCallback callback,
                        RequestConfig config) {
        enqueue(viewTarget, headers, uri, url, path, key, callback, null, config);
    }

    /**
     * Every other enqueue overload ends here, with a missing view target, range callback or config
     * passed as null.
     */
    public void enqueue(ViewTarget viewTarget, Map<String, String> headers, String uri,
                        String url, String path, String key, ResultCallback callback, RangeCallback body,
                        RequestConfig config) {
        // Any exception, including the IllegalStateException thrown before initialize, is logged
        // instead of thrown, so the call itself never signals failure to the caller.
        try {
            checkInitialized();
            if (viewTarget != null) {
                queue.putTag(viewTarget, uri);
            }
            // If a pending task has the same URI and URL, the target joins that task and no new
            // task is made. The callback and range callback of this call are then dropped.
            if (tryAttachListener(uri, url, viewTarget)) {
                return;
            }
            Request param = createParams(headers, uri, url, path, key, callback, body, config);
            RequestTask task = new RequestTask(queue, param, viewTarget, handler);
            queue.enqueue(task);
        } catch (Exception e) {
            AppLogger.logError(logTag, e.getMessage());
        }
    }

    private boolean tryAttachListener(String uri, String url, ViewTarget viewTarget) {
        return queue.attachListener(uri, url, viewTarget);
    }

    private Request createParams(Map<String, String> headers, String uri, String url, String path,
                                 String key, ResultCallback callback, RangeCallback body,
                                 RequestConfig config) {
        return new Request(headers, uri, url, path, key, callback, body, config);
    }


    /**
     * config is set only by initialize, so it doubles as the initialized flag.
     */
    private void checkInitialized() {
        if (config == null) {
            throw new IllegalStateException(StringDecoder.decodeKeyFirst((byte) 0x69, new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Skips checkInitialized and uses queue directly, so initialize must have run first. An empty
     * or null prefix counts every task.
     */
    public int countPending(String keyPrefix) {
        return queue.countPending(keyPrefix);
    }

    /**
     * A null target does nothing. If a pending task matches, the target is attached to it and
     * tagged with the URI. Otherwise the code is sent to the target at once.
     */
    public void reportError(String uri, String url, ViewTarget target, int code) {
        if (target == null) {
            return;
        }
        if (!queue.attachListener(uri, url, target)) {
            target.updateOnMainThread(code);
        } else {
            queue.putTag(target, uri);
        }
    }

    /**
     * Same matching as above, but when nothing matches the view is hidden with View.GONE. Here the
     * first argument is compared with the request URL and stored as the tag.
     */
    public void reportError(String url, String uri, ViewTarget listener) {
        if (listener == null) {
            return;
        }
        if (!queue.attachListener(url, uri, listener)) {
            listener.setVisibility(View.GONE);
        } else {
            queue.putTag(listener, url);
        }
    }
}
