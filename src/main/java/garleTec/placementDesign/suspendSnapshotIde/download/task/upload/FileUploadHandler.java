/*
 * Sends one local file as a multipart form POST to the request's upload URL and returns the reply
 * body as text. The request's header map becomes form fields, the file becomes one part, and the
 * whole body is wrapped in ProgressRequestBody so the callback follows the write. upload tags the
 * call with cacheKey, and cancel uses the same key to find it again.
 */
package garleTec.placementDesign.suspendSnapshotIde.download.task.upload;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import garleTec.placementDesign.suspendSnapshotIde.http.HttpExecutor;
import garleTec.placementDesign.suspendSnapshotIde.http.download.callback.SizeCallback;
import garleTec.placementDesign.suspendSnapshotIde.download.task.UploadRequest;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import text.StringDecoder;

public class FileUploadHandler extends UploadHandler
{
	private String cacheKey(UploadRequest request) 
	{
		return request.getUrl() + request.getFilePath().hashCode();
	}

	@Override
	public String upload(UploadRequest request, final SizeCallback callback) throws IOException 
	{
		File file = new File(request.getFilePath());

		MultipartBody.Builder requestBuilder = new MultipartBody.Builder();

		MultipartBody requestBody = null;

		requestBuilder.setType(MultipartBody.FORM);

		Map<String, String> headers = request.getHeaders();
		// These entries go into the body as text form fields, not HTTP headers. A null or empty
		// map adds none.
		if (headers != null && !headers.isEmpty()) 
		{
			for (Map.Entry<String, String> entry : headers.entrySet()) 
			{
				requestBuilder.addFormDataPart(entry.getKey(), entry.getValue());
			}
		}

		String contentType = request.getContentType();
		// Null and empty both become "", so MediaType.parse always receives a non-null string.
		if (TextUtils.isEmpty(contentType)) 
		{
			contentType = "";
		}

		// The file part gets a single header built from decoded strings around the file name, and
		// its body is read from the file.
		requestBuilder.addPart(Headers.of(
				StringDecoder.decodeKeyFirst((byte) 0x4b, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x4b) + file.getName() + StringDecoder.decode(new byte[]{}, (byte) 0x4b, new byte[]{})),
				RequestBody.create(file, MediaType.parse(contentType)));

		requestBody = requestBuilder.build();

		// Wrapping the built multipart body lets the callback see progress while OkHttp writes it
		// out.
		ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, callback);

		// The tag is what cancel looks up. This header takes the raw getContentType value, not the
		// defaulted one above.
		Response res = HttpExecutor.execute(new Request.Builder().tag(cacheKey(request))
				.url(request.getUploadUrl())
				.addHeader(StringDecoder.decodeKeyFirst((byte) 0x4b, new byte[]{}, new byte[]{}), request.getContentType())
				.post(progressRequestBody)
				.build());

		// A null response and any status outside 200–299 both become an IOException. For a bad
		// status, the message is the response's toString.
		if (res == null) 
		{
			throw new IOException(StringDecoder.decode(new byte[]{}, (byte) 0x4b, new byte[]{}));
		}
		else 
		{
			if (!res.isSuccessful()) 
			{
				throw new IOException(res.toString());
			}
			// string() reads the whole body into memory and closes it.
			return res.body().string();
		}
	}

	@Override
	public void cancel(UploadRequest task) 
	{
		HttpExecutor.cancelByTag(cacheKey(task));
	}
}
