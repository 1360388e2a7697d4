/*
 * Runs asynchronous OkHttp GET requests through one shared client and tracks each in-flight Call
 * in calls, keyed by URL. File and byte callbacks remove their entry when they finish, and cancel
 * removes it early. downloadFile refuses a URL that is already tracked, while fetchBytes puts
 * without checking and replaces any existing entry.
 */
package garleTec.functorSemantics.http.download;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import garleTec.functorSemantics.logging.AppLogger;

import text.StringDecoder;

public class Downloader {

	private static final String TAG = "";

	/**
	 * Concurrent because callbacks remove entries on OkHttp threads while callers add them on
	 * their own threads.
	 */
	final Map<String, Call> calls = new ConcurrentHashMap<>();
	private final OkHttpClient client = new OkHttpClient();

	public static Downloader getInstance() { return DownloaderHolder.INSTANCE; }

	// Package-private: use getInstance()
	Downloader() {
	}

	/**
	 * Creates the directory at the given path (or, if that fails, a file there)
	 * and returns its absolute path.
	 */
	final String createDirectory(String dir) throws IOException {
		// For a directory that already exists, mkdirs and createNewFile both return false, nothing
		// changes, and the path is still returned.
		File file = new File(dir);
		if (!file.mkdirs()) {
			file.createNewFile();
		}
		return file.getAbsolutePath();
	}

	/**
	 * Takes the text after the last decoded separator; when the separator is absent, lastIndexOf
	 * gives -1, so the whole URL is returned.
	 */
	final String fileNameFromUrl(String url){
		return url.substring(url.lastIndexOf(StringDecoder.decodeKeyLast(new byte[]{},
				new byte[]{}, (byte)-16)) + 1);
	}

	public void downloadFile(String url, String dir,
			final DownloadListener listener) {
		// A URL already in flight is only logged, and the listener receives no callback.
		if (calls.containsKey(url)) {
            AppLogger.logWarning(TAG, StringDecoder.decodeKeyFirst((byte)-16,
            		new byte[]{}, new byte[]{}) + url);
			return;// can not have same url in running.
		}

		Request request = new Request.Builder().url(url).build();
		Call call = client.newCall(request);
		// Registered before enqueue, so the callback's removal always finds an entry to clear.
		calls.put(url, call);
		call.enqueue(new FileCallback(this, listener, dir, url));
	}

	public void fetchBytes(final String url, String unused, DownloadListener listener){
		Request request = new Request.Builder().url(url).build();
		Call call = client.newCall(request);
		calls.put(url, call);
		call.enqueue(new BytesCallback(this, listener, url));
	}

    public void cancel(final String url) {
        Call call = null;
        try {
            call = calls.get(url);
            if (call != null) {
                call.cancel();
            }
            // Removal happens even when no call was tracked; an unknown URL has no other effect.
            calls.remove(url);
        }
        catch(Exception e) {
            AppLogger.logError(TAG, e.getMessage());
        }
    }
}
