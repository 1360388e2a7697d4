/*
 * Declares string encryption and decryption with one byte and one byte-array seed, where the
 * single byte sits first, in the middle or last depending on the method.
 */
package garleTec.crypto.codec.api;

/** The codec contract that crypto.XorCipher implements. */
public interface CipherCodec {
    String decryptToString(byte[] value, byte[] seed);

    boolean isValidKey(String seed);

    String decryptBytesToString(byte[] data, byte key, byte[] seed);

    String decryptWithKey(byte[] data, byte[] seed, byte key);

    byte[] encryptString(String value, byte key, byte[] seed);

    String decryptWithSalt(byte seed, byte[] data, byte[] salt);
}
