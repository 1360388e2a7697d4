package garleTec.placementDesign.suspendSnapshotIde.download.task.upload;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import garleTec.placementDesign.suspendSnapshotIde.http.HttpExecutor;
import garleTec.placementDesign.suspendSnapshotIde.http.download.callback.SizeCallback;
import garleTec.placementDesign.suspendSnapshotIde.download.task.UploadRequest;

import solraLin.clonPse.ygwyfxkp2.ciy4jaqhds;
import solraLin.clonPse.ygwyfxkp2.dk96zh2;
import solraLin.clonPse.ygwyfxkp2.h3zs4lbjeq;
import solraLin.clonPse.ygwyfxkp2.la63khez;
import solraLin.clonPse.ygwyfxkp2.qagwc;
import solraLin.clonPse.ygwyfxkp2.qbcxt1ikp;
import solraLin.clonPse.ygwyfxkp2.zlyefu;

import wUE6tkkvpNsq1y.StringDecoder;

public class FileUploadHandler extends UploadHandler
{
	private String cacheKey(UploadRequest request) 
	{
		return request.getUrl() + request.getParsedUrl().hashCode();
	}

	@Override
	public String upload(UploadRequest request, final SizeCallback callback) throws IOException 
	{
		File file = new File(request.getParsedUrl());

		h3zs4lbjeq requestBuilder = new h3zs4lbjeq();

		ciy4jaqhds requestBody = null;

		requestBuilder.DiYPfsRAzF(ciy4jaqhds.wUE6tkkvpNsq1y_3);

		Map<String, String> headers = request.getHeaders();
		if (headers != null && !headers.isEmpty()) 
		{
			for (Map.Entry<String, String> entry : headers.entrySet()) 
			{
				requestBuilder.zvuO5xlfmBte(entry.getKey(), entry.getValue());
			}
		}

		String uploadPathKey = request.getPath();
		if (TextUtils.isEmpty(uploadPathKey)) 
		{
			uploadPathKey = "";
		}

		requestBuilder.EDhIO(dk96zh2.oIqrl59pPLmAs9DsfR(
				StringDecoder.zvuO5xlfmBte((byte) 0x4b, new byte[]{}, new byte[]{}), StringDecoder.qkPqawH3IQfVodd(new byte[]{}, new byte[]{}, (byte) 0x4b) + file.getName() + StringDecoder.IejsrGN2Q(new byte[]{}, (byte) 0x4b, new byte[]{})),
				zlyefu.zvuO5xlfmBte(qagwc.qkPqawH3IQfVodd(uploadPathKey), file));

		requestBody = requestBuilder.Dplyvifu_1csx();

		ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, callback);

		la63khez res = HttpExecutor.execute(new qbcxt1ikp().nC(cacheKey(request))
				.kpFJdnCA(request.getFileName())
				.d8IN5vuvvuRKH4EaYr(StringDecoder.zvuO5xlfmBte((byte) 0x4b, new byte[]{}, new byte[]{}), request.getPath())
				.IVPG3vARMSuB(progressRequestBody)
				.IejsrGN2Q());

		if (res == null) 
		{
			throw new IOException(StringDecoder.IejsrGN2Q(new byte[]{}, (byte) 0x4b, new byte[]{}));
		}
		else 
		{
			if (!res.du85s()) 
			{
				throw new IOException(res.toString());
			}
			return res.IejsrGN2Q().du85s();
		}
	}

	@Override
	public void cancel(UploadRequest task) 
	{
		HttpExecutor.cancelByTag(cacheKey(task));
	}
}
