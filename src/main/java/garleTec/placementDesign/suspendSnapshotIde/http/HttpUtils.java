/*
 * Thin facade over HttpExecutor for callers that do not want checked exceptions: each blocking
 * method logs the IOException message through AppLogger under LOG_TAG and returns null instead of
 * throwing. The short overloads pass null for headers and tag, so those requests cannot be
 * cancelled with cancelByTag. The async methods forward directly to HttpExecutor's enqueue methods
 * with a null tag.
 */
package garleTec.placementDesign.suspendSnapshotIde.http;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import garleTec.functorSemantics.logging.AppLogger;

import okhttp3.Callback;

import text.StringDecoder;

public class HttpUtils {

    /**
     * Decoded once when the class loads and reused for every error logged here.
     */
    private static final String LOG_TAG = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 103);

    public static void getAsync(String url, Map<String, String> headers, Callback callback) {
        HttpExecutor.enqueueGet(url, headers, null, callback);
    }

    public static void getAsync(String url, Callback callback) {
        HttpExecutor.enqueueGet(url, null, null, callback);
    }

    public static void cancelByTag(String tag) {
        HttpExecutor.cancelByTag(tag);
    }

    /**
     * A null result means the request failed, either at the network level or with a non-2xx
     * status; a successful call returns the body text.
     */
    public static String postForm(String url, Map<String, String> headers,
                                  Map<String, String> formParams, String tag) {
        try {
            return HttpExecutor.requestForm(url, headers, formParams, tag);
        } catch (IOException e) {
            AppLogger.logError(LOG_TAG, e.getMessage());
            return null;
        }
    }

    public static String postForm(String url, Map<String, String> formParams) {
        return postForm(url, null, formParams, null);
    }

    public static String getString(String url, Map<String, String> headers, String tag) {
        try {
            return HttpExecutor.requestString(url, headers, tag);
        } catch (IOException e) {
            AppLogger.logError(LOG_TAG, e.getMessage());
            return null;
        }
    }

    public static String getString(String url) {
        return getString(url, null, null);
    }

    public static String postString(String url, Map<String, String> headers, String content, String tag) {
        try {
            return HttpExecutor.requestBody(url, headers, content, tag);
        } catch (IOException e) {
            AppLogger.logError(LOG_TAG, e.getMessage());
            return null;
        }
    }

    /**
     * Returns null on failure; on success the caller owns the stream and must close it.
     */
    public static InputStream getStream(String url, Map<String, String> headers, String tag) {
        try {
            return HttpExecutor.getStream(url, headers, tag);
        } catch (IOException e) {
            AppLogger.logError(LOG_TAG, e.getMessage());
            return null;
        }
    }

    /**
     * Sent with a null tag, so a call started this way cannot be reached by cancelByTag.
     */
    public static void postAsync(String url, String content, Callback callback) {
        HttpExecutor.enqueue(url, null, content, null, callback);
    }

    public static String postString(String url, String content) {
        return postString(url, null, content, null);
    }

    public static InputStream getStream(String url) {
        return getStream(url, null, null);
    }

}
