/*
 * Handles an asynchronous OkHttp response by reading the whole body into memory and handing the
 * bytes to the listener. Status codes outside the success range become an IOException reported
 * through onError. On every path the URL's entry is removed from the downloader's calls map, so
 * the same URL can be requested again.
 */
package garleTec.functorSemantics.http.download;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class BytesCallback implements Callback {
	final Downloader downloader;
	final DownloadListener listener;
	final String url;

	BytesCallback(Downloader downloader, DownloadListener listener, String url) {
		this.downloader = downloader;
		this.listener = listener;
		this.url = url;
	}

	@Override
	public void onFailure(Call call, IOException e) {
		downloader.calls.remove(url);
		listener.onError(e);
	}

	@Override
	public void onResponse(Call call, Response response) throws IOException {
		int len;
		byte[] bytes = new byte[2048];
		ByteArrayOutputStream out = new ByteArrayOutputStream();

		InputStream in = null;
		try {
			in = response.body().byteStream();
			// The body stream is opened before this check, so the finally block also closes it for
			// error responses.
			if (!response.isSuccessful()) {
				throw new IOException(response.code() + " " + response.message());
			}
			while ((len = in.read(bytes)) != -1) {
				out.write(bytes, 0, len);
			}
			// This runs inside the try, so an exception thrown by the listener here is passed to
			// onError as well.
			listener.onComplete(out.toByteArray());
		} catch (Exception e) {
			listener.onError(e);
		} finally {
			downloader.calls.remove(url);
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
	}
}
