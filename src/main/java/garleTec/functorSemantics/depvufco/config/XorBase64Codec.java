/*
 * Reversibly scrambles text: it is UTF-8 encoded, XOR-ed with a repeating key, then
 * Base64-encoded. Decoding runs the steps backward, since XOR with the same key undoes itself.
 */
package garleTec.functorSemantics.depvufco.config;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

@SuppressWarnings("unused")
public class XorBase64Codec {

    // XORs the data in place with the key, repeating the key as needed
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int i = 0, j = 0, dl = data.length, kl = key.length;
        while (i<dl) {
            if (j>=kl) j = 0;
            data[i] = (byte) (data[i] ^ key[j]);
            i++;
            j++;
        }
        return data;
    }


    /**
     * Base64.DEFAULT ends the output with a newline. Equal text and key always give equal bytes,
     * which lets callers find entries by re-encoding.
     */
    @SuppressWarnings("unused")
    public static byte[] encodeXorBase64(String text, byte[] key) {
       return Base64.encodeToString(xorBytes(text.getBytes(StandardCharsets.UTF_8), key), Base64.DEFAULT).getBytes(StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unused")
    public static String decodeXorBase64(byte[] encoded, byte[] key) {
        return new String(xorBytes(Base64.decode(new String(encoded, StandardCharsets.UTF_8), Base64.DEFAULT), key), StandardCharsets.UTF_8);
    }

}
