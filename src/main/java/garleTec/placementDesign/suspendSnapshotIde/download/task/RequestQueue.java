/*
 * Tracks queued RequestTasks in a list guarded by lock, plus a map from view hash code to tag
 * string. enqueue records a task, then hands it to the executor taken from the DownloadConfig.
 * attachListener lets a new view join a pending task with the same URL pair, and countPending
 * counts tasks by path prefix. clear cancels every task and drops all tags, while removeTask takes
 * one task out of the list.
 */
package garleTec.placementDesign.suspendSnapshotIde.download.task;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import garleTec.placementDesign.suspendSnapshotIde.http.download.DownloadConfig;
import garleTec.placementDesign.suspendSnapshotIde.http.download.view.ViewTarget;

public class RequestQueue {

    /**
     * Guards every read and write of tasks.
     */
    private Object lock = new Object();
    private DownloadConfig config;
    /**
     * Synchronized map, so the tag methods work outside lock. Keys are view hash codes, so two
     * views with equal codes share one tag.
     */
    private Map<Integer, String> tags;
    private List<RequestTask> tasks;
    private Executor executor;

    public RequestQueue(DownloadConfig config) {
        this.tags = Collections.synchronizedMap(new HashMap<Integer, String>());
        this.tasks = new ArrayList<RequestTask>();
        this.config = config;
        this.executor = config.getExecutor();
    }

    private void addTask(RequestTask request) {
        synchronized (lock) {
            tasks.add(request);
        }
    }

    /**
     * A null or empty prefix returns the total. Otherwise a null path counts as empty. With prefix
     * "/img", paths "/img/a.png" and "/img" count, while "/doc/b" and a null path don't.
     */
    public int countPending(String path) {
        synchronized (lock) {
            if (TextUtils.isEmpty(path)) {
                return tasks.size();
            } else {
                int count = 0;
                for (RequestTask task : tasks) {
                    String target = task.getRequest().getPath();
                    if (target == null) {
                        target = "";
                    }
                    if (target.startsWith(path)) {
                        count++;
                    }
                }
                return count;
            }
        }
    }

    /**
     * Cancels each task without removing it from the list, then clears the tags after the lock is
     * released.
     */
    public void clear() {
        synchronized (lock) {
            for (RequestTask task : tasks) {
                task.cancel();
            }
        }
        tags.clear();
    }

    public String getTag(ViewTarget target) {
        return tags.get(target.viewHashCode());
    }

    public void removeTag(ViewTarget target) {
        tags.remove(target.viewHashCode());
    }

    public void putTag(ViewTarget target, String tag) {
        tags.put(target.viewHashCode(), tag);
    }

    public DownloadConfig getConfig() {
        return config;
    }

    /**
     * Compares the request URL with path and the original URL with url. Tasks are scanned in
     * insertion order, and only the first match gets the target.
     */
    public boolean attachListener(String path, String url, ViewTarget viewTarget) {
        synchronized (lock) {
            for (RequestTask task : tasks) {
                Request param = task.getRequest();
                if (param.getUrl().equals(path) && param.getOriginalUrl().equals(url)) {
                    task.attachResult(viewTarget);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Added to the list before execution starts, so countPending and attachListener see the task
     * even before the executor begins running it.
     */
    public void enqueue(RequestTask task) {
        addTask(task);
        executor.execute(task);
    }

    public void removeTask(RequestTask task) {
        synchronized (lock) {
            tasks.remove(task);
        }
    }

    /**
     * Returns a copy taken under the lock, so callers can iterate over it while tasks are added or
     * removed.
     */
    public List<RequestTask> getTasks() {
        synchronized (lock) {
            List<RequestTask> list = new ArrayList<>();
            list.addAll(tasks);
            return list;
        }
    }
}
