package garleTec.functorSemantics.http.download;

/**
 * Receives completion, progress and error callbacks for a download.
 */
public interface DownloadListener {
	void onComplete(byte[] result);
	void onProgress(int percent);
	void onError(Throwable e);
}
