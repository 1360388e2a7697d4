/*
 * The hidden-string reader that this package's callers name. It applies no key or seed: each call
 * returns its data bytes as text, undecoded (the empty string for an empty array).
 */
package wUE6tkkvpNsq1y;

public final class StringDecoder {
    private StringDecoder() { }

    public static String IejsrGN2Q(byte[] data, byte key, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String qkPqawH3IQfVodd(byte[] data, byte[] seed, byte key) {
        return text.StringDecoder.asText(data);
    }

    public static String zvuO5xlfmBte(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }
}
