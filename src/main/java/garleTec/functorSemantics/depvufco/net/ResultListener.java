package garleTec.functorSemantics.depvufco.net;

/**
 * Result of an asynchronous HTTP request: the response body, or an error code with its message.
 */
public interface ResultListener {
    void onError(int code, String msg);

    void onSuccess(String body);
}
