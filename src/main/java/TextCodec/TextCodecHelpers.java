/*
 * The hidden-string reader that this package's callers name. It applies no key or seed: each call
 * returns its data bytes as text, undecoded (the empty string for an empty array).
 */
package TextCodec;

public final class TextCodecHelpers {
    private TextCodecHelpers() { }

    public static String decode(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decrypt(byte[] data, byte key, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String unmask(byte[] data, byte[] seed, byte key) {
        return text.StringDecoder.asText(data);
    }
}
