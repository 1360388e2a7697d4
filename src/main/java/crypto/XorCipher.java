/*
 * Implements the codec by XOR-ing each byte with a cycling seed and a one-byte key. XOR undoes
 * itself, so encryption and decryption share one routine. Strings are converted with UTF-8 in both
 * directions, and the decrypt variants differ only in argument order and defaults.
 */
package crypto;

import java.nio.charset.StandardCharsets;

import garleTec.crypto.codec.api.CipherCodec;

public final class XorCipher implements CipherCodec {

    // XORs each byte in place with the repeating seed and the single-byte key.
    private static byte[] xorBytes(
        byte[] data,
        byte key,
        byte[] seed
    ) {
        int length = data.length;
        int seedLength = seed.length;
        int j = 0;

        for (int i = 0; i < length; i++, j++) {
            // Wraps the seed index so a short seed repeats; a seed of length 3 uses indices
            // 0,1,2,0,1 for five data bytes. An empty seed with non-empty data throws on seed[0].
            if (j >= seedLength) {
                j = 0;
            }
            data[i] = (byte) (data[i] ^ seed[j] ^ key);
        }

        return data;
    }

    @Override
    public String decryptToString(byte[] value, byte[] seed) {
        // Passes key zero, so only the seed changes the bytes.
        return decryptBytesToString(value, (byte) 0, seed);
    }

    @Override
    public boolean isValidKey(String seed) {
        return true;
    }

    @Override
    public String decryptBytesToString(byte[] data, byte key, byte[] seed) {
        // The caller's array is overwritten with the decoded bytes before it is turned into a
        // string.
        return new String(xorBytes(data, key, seed), StandardCharsets.UTF_8);
    }

    @Override
    public String decryptWithKey(byte[] data, byte[] seed, byte key) {
        return decryptBytesToString(data, key, seed);
    }

    @Override
    public byte[] encryptString(String value, byte key, byte[] seed) {
        // XORs a new UTF-8 encoding of the string, so the string itself is never touched.
        return xorBytes(value.getBytes(StandardCharsets.UTF_8), key, seed);
    }

    @Override
    public String decryptWithSalt(byte seed, byte[] data, byte[] salt) {
        return decryptBytesToString(data, seed, salt);
    }
}
