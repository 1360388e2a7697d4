/*
 * Runs one Request on a worker thread and reports how it ended. It builds an OkHttp GET for
 * originalUrl, tagged with url, and reads the whole body into memory while reporting percent
 * progress. It then decodes the body as UTF-8 and hands the text to the config's ResultFactory, or
 * to a StringResultFactory. Each outcome (cancelled, bad request, HTTP failure, I/O error,
 * success) becomes a notifier Runnable, which runs inline or is posted to the Handler. cancel sets
 * a flag checked before start and cancels the call by its url tag. attachResult and finishResult
 * bind and release a ViewTarget through the RequestQueue.
 */
package garleTec.placementDesign.suspendSnapshotIde.download.task;

import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import garleTec.placementDesign.suspendSnapshotIde.http.HttpExecutor;
import garleTec.placementDesign.suspendSnapshotIde.http.download.ErrorCode;
import garleTec.placementDesign.suspendSnapshotIde.http.download.result.ResultFactory;
import garleTec.placementDesign.suspendSnapshotIde.http.download.result.StringResultFactory;
import garleTec.placementDesign.suspendSnapshotIde.http.download.view.ViewTarget;

import okhttp3.Response;
import okhttp3.ResponseBody;

/** Fetches one Request (GET with its headers), turns the text into a result and tells the callback. */
public class RequestTask implements Runnable {

    private final RequestQueue queue;
    final Request request;
    private final Handler handler;
    volatile ViewTarget target;
    volatile boolean cancelled;
    /**
     * Last percent computed by run; it is 0 while the length is unknown.
     */
    volatile int lastProgress;
    private boolean runInline;

    public RequestTask(RequestQueue queue, Request request, ViewTarget target, Handler handler) {
        this.queue = queue;
        this.request = request;
        this.target = target;
        this.handler = handler;
    }

    public void setRunInline(boolean runInline) {
        this.runInline = runInline;
    }

    public Request getRequest() {
        return request;
    }

    /**
     * With runInline the notifier runs on the worker thread that called run; otherwise it is
     * posted, so handler must be non-null.
     */
    private void notify(Runnable notifier) {
        if (runInline) {
            notifier.run();
        } else {
            handler.post(notifier);
        }
    }

    @Override
    public void run() {
        // A task cancelled before it starts reports CANCELLED without touching the network.
        if (cancelled) {
            notify(new ErrorNotifier(this, TaskStatus.CANCELLED, null));
            return;
        }
        okhttp3.Request req;
        try {
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                    .url(request.getOriginalUrl())
                    .tag(request.getUrl());
            Map<String, String> headers = request.getHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    builder.addHeader(header.getKey(), header.getValue());
                }
            }
            req = builder.build();
        } catch (Exception e) {
            notify(new ErrorNotifier(this, ErrorCode.REQUEST_ERROR, e.getMessage()));
            return;
        }
        // try-with-resources closes the response on every path, including the early return for a
        // failed status.
        try (Response res = HttpExecutor.execute(req)) {
            if (!res.isSuccessful()) {
                notify(new ErrorNotifier(this, ErrorCode.HTTP_ERROR, res.toString()));
                return;
            }
            ResponseBody body = res.body();
            long total = body.contentLength();
            InputStream in = body.byteStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            long done = 0;
            int bytes;
            while ((bytes = in.read(buffer)) != -1) {
                out.write(buffer, 0, bytes);
                done += bytes;
                // done * 100 is computed in long, so large files cannot overflow it: 512 of 2048
                // bytes gives 25, and an unknown (-1) or zero length gives 0.
                lastProgress = total > 0 ? (int) (done * 100 / total) : 0;
                notify(new ProgressNotifier(this, done, total, lastProgress));
            }
            ResultFactory factory = request.getConfig() == null ? null : request.getConfig().getDispatcher();
            if (factory == null) {
                factory = new StringResultFactory();
            }
            notify(new SuccessNotifier(this, factory.resolve(out.toString("UTF-8"))));
        } catch (IOException e) {
            notify(new ErrorNotifier(this, ErrorCode.IO_ERROR, e.getMessage()));
        } catch (Exception e) {
            // Anything else, such as a failure inside factory.resolve, is reported as
            // REQUEST_ERROR.
            notify(new ErrorNotifier(this, ErrorCode.REQUEST_ERROR, e.getMessage()));
        }
    }

    public void cancel() {
        cancelled = true;
        HttpExecutor.cancelByTag(request.getUrl());
    }

    /**
     * Always posted through the handler, even when runInline is set.
     */
    public void attachResult(ViewTarget target) {
        this.target = target;
        if (target != null) {
            handler.post(new ListenerNotifier(this, target));
        }
    }

    public void finishResult(ViewTarget target) {
        if (target != null) {
            queue.removeTag(target);
        }
        queue.removeTask(this);
    }

    boolean isFromCache(ViewTarget target) {
        return target.isViewCleared();
    }

    boolean isRedirected(ViewTarget target) {
        return !request.getUrl().equals(queue.getTag(target));
    }
}
