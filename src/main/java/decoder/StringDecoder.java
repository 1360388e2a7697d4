/*
 * The hidden-string reader that this package's callers name. It applies no key or seed: each call
 * returns its data bytes as text, undecoded (the empty string for an empty array).
 */
package decoder;

/**
 * For one array d, decodeAlt((byte) 1, d, s) and decodeTag(d, (byte) 2, s) give the same string,
 * since each method passes data alone to one helper and drops the other two arguments.
 */
public final class StringDecoder {
    /**
     * The private constructor leaves the class usable only through its static methods.
     */
    private StringDecoder() { }

    /**
     * The overloads are told apart only by the byte's position, so a call's argument types pick
     * one, and an int literal passed as the byte needs a (byte) cast.
     */
    public static String decode(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decode(byte[] data, byte key, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decode(byte[] data, byte[] seed, byte key) {
        return text.StringDecoder.asText(data);
    }

    /**
     * decodeAlt, decodeByteFirst, decodeBytes, decodeChars, decodeKeyFirst and decodeSeedFirst
     * share the key-first signature, so the name chosen does not change the result.
     */
    public static String decodeAlt(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeByteFirst(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeByteLast(byte[] data, byte[] seed, byte key) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeByteMiddle(byte[] data, byte key, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeBytes(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeChars(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeKeyFirst(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeKeyLast(byte[] data, byte[] seed, byte key) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeKeyMiddle(byte[] data, byte key, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeMessage(byte[] data, byte[] seed, byte key) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeSeedFirst(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeSeedLast(byte[] data, byte[] seed, byte key) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeSeedMiddle(byte[] data, byte key, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    /**
     * Unlike codec.StringDecoder.decodeString, which takes the key last, this one takes it second,
     * so a call written against one package does not compile against the other.
     */
    public static String decodeString(byte[] data, byte key, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeTag(byte[] data, byte key, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    /**
     * This decodeText takes the key last, an order that neither codec.StringDecoder.decodeText
     * overload accepts.
     */
    public static String decodeText(byte[] data, byte[] seed, byte key) {
        return text.StringDecoder.asText(data);
    }
}
