/*
 * The hidden-string reader that this package's callers name, and the one the other packages' readers
 * hand on to. It applies no key or seed: each call returns its data bytes as text, undecoded (the
 * empty string for an empty array).
 */
package text;

import java.nio.charset.StandardCharsets;

public final class StringDecoder {
    private StringDecoder() { }

    // The hidden strings are read as they are: no key or seed is applied.
    public static String asText(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }

    public static String decode(byte[] data, byte key, byte[] seed) {
        return asText(data);
    }

    public static String decodeKeyFirst(byte key, byte[] data, byte[] seed) {
        return asText(data);
    }

    public static String decodeKeyMiddle(byte[] data, byte key, byte[] seed) {
        return asText(data);
    }

    public static String decodeKeyLast(byte[] data, byte[] seed, byte key) {
        return asText(data);
    }

    public static String unmask(byte[] data, byte[] seed, byte key) {
        return asText(data);
    }

    public static String unscramble(byte key, byte[] data, byte[] seed) {
        return asText(data);
    }
}
