/*
 * The hidden-string reader that this package's callers name. It applies no key or seed: each call
 * returns its data bytes as text, undecoded (the empty string for an empty array).
 */
package strings;

/**
 * Final with a private constructor, so it only serves static calls.
 */
public final class StringDecoder {
    private StringDecoder() { }

    /**
     * The three decode overloads are told apart only by where the byte sits among the two arrays.
     * A caller can pass arguments in any of these orders and still get the text of data.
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
     * The lettered variants A, B and C differ only in parameter order, and each one returns the
     * same text for the same data.
     */
    public static String decodeA(byte[] data, byte[] seed, byte key) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeB(byte[] data, byte key, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeBytesFirst(byte[] data, byte key, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    /**
     * The First and Last pairs take the byte in different positions but ignore it, so swapping one
     * for the other changes nothing in the result.
     */
    public static String decodeBytesLast(byte[] data, byte[] seed, byte key) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeC(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeFrom(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeInterleaved(byte[] data, byte key, byte[] seed) {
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

    public static String decodeKeyed(byte[] data, byte key, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeLeading(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeLeadingKey(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeMiddle(byte[] data, byte key, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeMiddleKey(byte[] data, byte key, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodePrefixed(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    /**
     * Two overloads share this name. Both return the bytes in their given order, because only
     * asText acts on data.
     */
    public static String decodeReversed(byte[] data, byte key, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeReversed(byte[] data, byte[] seed, byte key) {
        return text.StringDecoder.asText(data);
    }

    /**
     * The seed array is accepted but never read.
     */
    public static String decodeSalted(byte[] data, byte[] seed, byte key) {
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

    public static String decodeStr(byte[] data, byte[] seed, byte key) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeString(byte[] data, byte key, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    /**
     * Both decodeTail overloads give the same result. The byte's position selects the overload,
     * not the output.
     */
    public static String decodeTail(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeTail(byte[] data, byte[] seed, byte key) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeText(byte[] data, byte[] seed, byte key) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeTrailing(byte[] data, byte[] seed, byte key) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeTrailingKey(byte[] data, byte[] seed, byte key) {
        return text.StringDecoder.asText(data);
    }

    /**
     * The WithKey family covers leading, middle and trailing byte positions, and every member ends
     * in the same single asText call.
     */
    public static String decodeWithKeyFirst(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeWithKeyLast(byte[] data, byte[] seed, byte key) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeWithKeyMiddle(byte[] data, byte key, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeWithLeadingKey(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeWithMiddleKey(byte[] data, byte key, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeWithTrailingKey(byte[] data, byte[] seed, byte key) {
        return text.StringDecoder.asText(data);
    }

    /**
     * No cipher step runs here. The data is converted by asText alone.
     */
    public static String decrypt(byte[] data, byte[] seed, byte key) {
        return text.StringDecoder.asText(data);
    }

    public static String decryptBytesToString(byte[] data, byte key, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decryptWithKey(byte[] data, byte[] seed, byte key) {
        return text.StringDecoder.asText(data);
    }

    public static String decryptWithSalt(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    /**
     * The last entry point follows the same rule as all the others: output depends on data only.
     */
    public static String deobfuscate(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }
}
