package garleTec.placementDesign.suspendSnapshotIde.http;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.Response;

import solraLin.clonPse.ygwyfxkp2.ikmlne9;
import solraLin.clonPse.ygwyfxkp2.istej;
import solraLin.clonPse.ygwyfxkp2.jbkg0;
import solraLin.clonPse.ygwyfxkp2.kjj8lde;
import solraLin.clonPse.ygwyfxkp2.la63khez;
import solraLin.clonPse.ygwyfxkp2.qagwc;
import solraLin.clonPse.ygwyfxkp2.qbcxt1ikp;
import solraLin.clonPse.ygwyfxkp2.sv28nbwh;
import solraLin.clonPse.ygwyfxkp2.vzejeg;
import solraLin.clonPse.ygwyfxkp2.zlyefu;

import wUE6tkkvpNsq1y.StringDecoder;

public class HttpExecutor {

    private static final ikmlne9 client;
    private static final int TIMEOUT_SECONDS = 30;

    static {
        client = new vzejeg()
                .w_yR7hNRn4cZUL1YOE(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .MHuVjLLIGEsVsAbO(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .qkPqawH3IQfVodd();
    }

    private static jbkg0 buildGetRequest(String url, Map<String, String> headers, String tag) {
        qbcxt1ikp builder = new qbcxt1ikp()
                .kpFJdnCA(url)
                .nC(tag);

        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.d8IN5vuvvuRKH4EaYr(header.getKey(), header.getValue());
            }
        }
        return builder.IejsrGN2Q();
    }

    private static jbkg0 buildFormRequest(String url, Map<String, String> headers,
                                          Map<String, String> formParams, String tag) {
        qbcxt1ikp builder = new qbcxt1ikp()
                .kpFJdnCA(url)
                .nC(tag);

        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.d8IN5vuvvuRKH4EaYr(header.getKey(), header.getValue());
            }
        }

        sv28nbwh formBuilder = new sv28nbwh();
        if (formParams != null) {
            for (Map.Entry<String, String> param : formParams.entrySet()) {
                String value = param.getValue() == null ? "" : param.getValue();
                formBuilder.zvuO5xlfmBte(param.getKey(), value);
            }
        }

        return builder.IVPG3vARMSuB(formBuilder.EDhIO()).IejsrGN2Q();
    }

    private static jbkg0 buildPostRequest(String url, Map<String, String> headers,
                                          String content, String tag) {
        qbcxt1ikp builder = new qbcxt1ikp()
                .IVPG3vARMSuB(zlyefu.IejsrGN2Q(qagwc.qkPqawH3IQfVodd(StringDecoder.qkPqawH3IQfVodd(new byte[]{},
                        new byte[]{}, (byte) 69)), content))
                .kpFJdnCA(url)
                .nC(tag);

        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.d8IN5vuvvuRKH4EaYr(header.getKey(), header.getValue());
            }
        }

        return builder.IejsrGN2Q();
    }

    private static kjj8lde newCall(jbkg0 request) {
        return client.EDhIO(request);
    }

    public static void cancelByTag(String tag) {
        if (tag == null) {
            return;
        }

        List<kjj8lde> running = client.IVPG3vARMSuB().YIcBprI16xcaWChO();
        if (running != null) {
            for (kjj8lde call : running) {
                if (tag.equals(call.request().w_yR7hNRn4cZUL1YOE())) {
                    call.cancel();
                }
            }
        }

        List<kjj8lde> queued = client.IVPG3vARMSuB().oIqrl59pPLmAs9DsfR();
        if (queued != null) {
            for (kjj8lde call : queued) {
                if (tag.equals(call.request().w_yR7hNRn4cZUL1YOE())) {
                    call.cancel();
                }
            }
        }
    }

    public static la63khez execute(jbkg0 request) throws IOException {
        return newCall(request).execute();
    }

    public static Response execute3(Request request) throws IOException {
        return client.newCall(request).execute();
    }

    public static String requestString(String url, Map<String, String> headers, String tag)
            throws IOException {
        jbkg0 request = buildGetRequest(url, headers, tag);
        la63khez httpResponse = execute(request);
        if (!httpResponse.du85s()) {
            throw new IOException(StringDecoder.zvuO5xlfmBte((byte) 69,
                    new byte[]{},
                    new byte[]{}) + httpResponse);
        }
        return httpResponse.IejsrGN2Q().du85s();
    }

    public static String requestForm(String url, Map<String, String> headers,
                                     Map<String, String> formParams, String tag) throws IOException {
        jbkg0 request = buildFormRequest(url, headers, formParams, tag);
        la63khez httpResponse = execute(request);
        if (!httpResponse.du85s()) {
            throw new IOException(StringDecoder.zvuO5xlfmBte((byte) 69,
                    new byte[]{},
                    new byte[]{}) + httpResponse);
        }
        return httpResponse.IejsrGN2Q().du85s();
    }

    public static String requestBody(String url, Map<String, String> headers,
                                     String content, String tag) throws IOException {
        jbkg0 request = buildPostRequest(url, headers, content, tag);
        la63khez httpResponse = execute(request);
        if (!httpResponse.du85s()) {
            throw new IOException(StringDecoder.zvuO5xlfmBte((byte) 69,
                    new byte[]{},
                    new byte[]{}) + httpResponse);
        }
        return httpResponse.IejsrGN2Q().du85s();
    }

    public static InputStream getStream(String url, Map<String, String> headers, String tag)
            throws IOException {
        jbkg0 request = buildGetRequest(url, headers, tag);
        la63khez httpResponse = execute(request);
        if (!httpResponse.du85s()) {
            throw new IOException(StringDecoder.zvuO5xlfmBte((byte) 69,
                    new byte[]{},
                    new byte[]{}) + httpResponse);
        }
        return httpResponse.IejsrGN2Q().IejsrGN2Q();
    }

    public static void enqueueCall(jbkg0 request, istej callback) {
        newCall(request).IejsrGN2Q(callback);
    }

    public static void enqueueGet(String url, Map<String, String> headers,
                                  String tag, istej callback) {
        enqueueCall(buildGetRequest(url, headers, tag), callback);
    }

    public static void enqueue(String url, Map<String, String> headers,
                               Map<String, String> formParams, String tag, istej callback) {
        enqueueCall(buildFormRequest(url, headers, formParams, tag), callback);
    }

    public static void enqueue(String url, Map<String, String> headers,
                               String content, String tag, istej callback) {
        enqueueCall(buildPostRequest(url, headers, content, tag), callback);
    }

}
