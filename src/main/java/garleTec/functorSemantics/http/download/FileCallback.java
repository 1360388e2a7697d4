/*
 * Saves a successful OkHttp response body as a file inside dir, named after the last segment of
 * the URL. Percent progress is reported while writing whenever the length is known, and onComplete
 * gets an empty array because the data is on disk. An existing file of equal size is treated as
 * already downloaded, and the URL's calls entry is removed once the try block is reached.
 */
package garleTec.functorSemantics.http.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class FileCallback implements Callback {
	final Downloader downloader;
	final DownloadListener listener;
	final String dir;
	final String url;

	FileCallback(Downloader downloader, DownloadListener listener, String dir, String url) {
		this.downloader = downloader;
		this.listener = listener;
		this.dir = dir;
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
		FileOutputStream out = null;
		long responseLength = 0;
		long sum = 0;
		InputStream in = null;
		// Called outside the try, so if it throws, none of the catch or finally steps below run.
		String directory = downloader.createDirectory(dir);
		try {
			in = response.body().byteStream();
			if (!response.isSuccessful()) {
				throw new IOException(response.code() + " " + response.message());
			}
			// OkHttp reports -1 when the length is unknown; then progress is skipped and the size
			// check never matches, so the file is downloaded again.
			responseLength = response.body().contentLength();

			File file = new File(directory, downloader.fileNameFromUrl(url));
			// An existing file of the same size counts as already downloaded
			if (file.exists() && file.length() == responseLength) {
				listener.onComplete(new byte[0]);
				return;
			}
			// Opening the stream truncates any existing file of a different size.
			out = new FileOutputStream(file);
			while ((len = in.read(bytes)) != -1) {
				out.write(bytes, 0, len);
				sum += len;
				if (responseLength > 0) {
					// Float division truncated by the cast: 1023 of 2048 bytes gives 49.95,
					// reported as 49.
					listener.onProgress((int) (1.0f * sum / responseLength * 100));
				}
			}
			out.flush();
			listener.onComplete(new byte[0]);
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
			if (out != null) {
				try {
					// Closed after the input stream; each close failure is ignored so the other
					// close still runs.
					out.close();
				} catch (IOException e) {
				}
			}
		}
	}
}
