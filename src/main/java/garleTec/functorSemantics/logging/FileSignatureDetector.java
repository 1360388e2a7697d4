/*
 * Identifies a file's type from its first five bytes: those bytes become a lowercase hex string
 * that is compared with a table of hex keys built once when the class loads. detectFileType reads
 * the bytes from disk and returns the type mapped to the first table key that is a prefix of that
 * hex, or that the hex is a prefix of. The two matches methods take bytes already in memory and
 * compare their hex with two fixed strings each. All three paths share toHex, and the table and
 * log tag are static state filled during class initialization, before any of these methods runs.
 */
package garleTec.functorSemantics.logging;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import stringcodec.StringDecoder;

/**
 * Holds only static members and no per-instance state, so every method is called on the class
 * itself.
 */
public class FileSignatureDetector {
    
    /**
     * Tag passed to every AppLogger call in this class; it is decoded once during class
     * initialization.
     */
    private static final String TAG = StringDecoder.decode(
        new byte[]{}, new byte[]{},
        (byte) 145);
    
    // Hex-encoded leading bytes of a file mapped to the type reported for it
    private static final Map<String, String> signatures = new HashMap<String, String>();

    static {
        // Runs once during class initialization, so every put below has completed before
        // detectFileType can iterate the table.
        populateSignatures();
    }
    
    /**
     * Returns true when the hex of the first five bytes equals, ignoring case, either of two fixed
     * strings; unlike detectFileType this compares whole strings, not prefixes.
     */
    public static boolean matchesFirstSignature(byte[] pattern) {
        
        // Only the first five bytes count, giving at most ten hex digits: a seven-byte array is
        // cut to five and yields ten characters, while a three-byte array is used as is and yields
        // six. A null array fails on pattern.length before toHex's null check is reached, and an
        // empty array makes toHex return null, which equalsIgnoreCase never equals, so the result
        // is false.
        String input = FileSignatureDetector.toHex((pattern.length > 5 ? Arrays.copyOf(pattern, 5) : pattern));
        // The hex goes to the verbose log before the comparison, so it is logged whether or not it
        // matches.
        AppLogger.logVerbose(TAG, StringDecoder.decode(
            new byte[]{}, new byte[]{},
            (byte) 145) + input);
        // equalsIgnoreCase lets a candidate written in either case match the lowercase output of
        // toHex.
        return StringDecoder.decodeText((byte) 145,
            new byte[]{},
            new byte[]{}).equalsIgnoreCase(input) || 
                StringDecoder.decodeText((byte) 145, new byte[]{},
                new byte[]{}).equalsIgnoreCase(input);
    }
    
    /**
     * Performs the same truncate, log and compare steps as matchesFirstSignature, against its own
     * pair of candidate strings.
     */
    public static boolean matchesSecondSignature(byte[] pattern) {
        
        // The five-byte cut matches the buffer size in detectFileType, so all three paths compare
        // hex of the same length.
        String input = FileSignatureDetector.toHex((pattern.length > 5 ? Arrays.copyOf(pattern, 5) : pattern));
        AppLogger.logVerbose(TAG, StringDecoder.decodeString(new byte[]{},
            (byte) 145, new byte[]{}) + input);
        return StringDecoder.decodeText((byte) 145,
            new byte[]{},
            new byte[]{}).equalsIgnoreCase(input) || 
                StringDecoder.decode(new byte[]{}, new byte[]{},
                (byte) 145).equalsIgnoreCase(input);
    }
    
    /**
     * Converts bytes to lowercase hex, two digits per byte, so n bytes give 2n characters; a null
     * or zero-length array returns null, not an empty string.
     */
    private static String toHex(byte[] pattern) {
        
        StringBuilder builder = new StringBuilder();
        
        if (pattern == null || pattern.length <= 0) {
            
            return null;
        }
        
        for (int i = 0; i < pattern.length; ++i) {
            
            // Masking with 255 turns the signed byte into a value from 0 to 255 before conversion;
            // without it, byte -1 would become ffffffff instead of ff.
            String currentInput = Integer.toHexString(pattern[i] & 255);
            // Values below 16 produce one digit, so a leading zero is added: byte 10 gives a,
            // which becomes 0a. This keeps every byte at exactly two characters so that prefix
            // comparisons stay aligned.
            if (currentInput.length() < 2) {
                
                builder.append(0);
            }
            
            builder.append(currentInput);
        }
        
        return builder.toString();
    }
    
    /**
     * Fills the shared table with hex keys and type values and is called only from the static
     * initializer. HashMap.put replaces an existing value, so if two lines produce the same key,
     * only the later value survives; the order of the puts does not set the lookup order in
     * detectFileType.
     */
    private static void populateSignatures() {

        // detectFileType lowercases both sides before comparing, so the case of a key does not
        // matter; values are returned to callers exactly as stored.
        FileSignatureDetector.signatures.put(StringDecoder.decodeText((byte) 145,
            new byte[]{},
            new byte[]{}), StringDecoder.decodeString(new byte[]{}, (byte) 145, new byte[]{}));
        FileSignatureDetector.signatures.put(StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145), StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145));
        FileSignatureDetector.signatures.put(StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145), StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145));
        FileSignatureDetector.signatures.put(StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145), StringDecoder.decodeText((byte) 145,
            new byte[]{},
            new byte[]{}));
        FileSignatureDetector.signatures.put(StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145), StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145));
        FileSignatureDetector.signatures.put(StringDecoder.decodeString(new byte[]{},
            (byte) 145, new byte[]{}), StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145));
        FileSignatureDetector.signatures.put(StringDecoder.decodeString(new byte[]{},
            (byte) 145, new byte[]{}), StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145));
        FileSignatureDetector.signatures.put(StringDecoder.decodeString(new byte[]{},
            (byte) 145, new byte[]{}), StringDecoder.decodeText((byte) 145,
            new byte[]{},
            new byte[]{}));
        FileSignatureDetector.signatures.put(StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145), StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145));
        FileSignatureDetector.signatures.put(StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145), StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145));
        FileSignatureDetector.signatures.put(StringDecoder.decodeString(new byte[]{},
            (byte) 145, new byte[]{}), StringDecoder.decodeText((byte) 145,
            new byte[]{},
            new byte[]{}));
        FileSignatureDetector.signatures.put(StringDecoder.decodeString(new byte[]{},
            (byte) 145, new byte[]{}), StringDecoder.decodeString(new byte[]{},
            (byte) 145, new byte[]{}));
        FileSignatureDetector.signatures.put(StringDecoder.decodeString(new byte[]{},
            (byte) 145, new byte[]{}), StringDecoder.decodeText((byte) 145,
            new byte[]{},
            new byte[]{}));
        FileSignatureDetector.signatures.put(StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145), StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145));
        FileSignatureDetector.signatures.put(StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145), StringDecoder.decodeString(new byte[]{},
            (byte) 145, new byte[]{}));
        FileSignatureDetector.signatures.put(StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145), StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145));
        FileSignatureDetector.signatures.put(StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145), StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145));
        FileSignatureDetector.signatures.put(StringDecoder.decodeString(new byte[]{},
            (byte) 145, new byte[]{}), StringDecoder.decodeText((byte) 145,
            new byte[]{},
            new byte[]{}));
        FileSignatureDetector.signatures.put(StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145), StringDecoder.decodeText((byte) 145,
            new byte[]{},
            new byte[]{}));
        FileSignatureDetector.signatures.put(StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145), StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145));
        FileSignatureDetector.signatures.put(StringDecoder.decodeString(new byte[]{},
            (byte) 145, new byte[]{}), StringDecoder.decodeString(new byte[]{},
            (byte) 145, new byte[]{}));
        FileSignatureDetector.signatures.put(StringDecoder.decodeString(new byte[]{},
            (byte) 145, new byte[]{}), StringDecoder.decodeText((byte) 145,
            new byte[]{},
            new byte[]{}));
        FileSignatureDetector.signatures.put(StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145), StringDecoder.decodeString(new byte[]{},
            (byte) 145, new byte[]{}));
        FileSignatureDetector.signatures.put(StringDecoder.decodeString(new byte[]{},
            (byte) 145, new byte[]{}), StringDecoder.decodeString(new byte[]{},
            (byte) 145, new byte[]{}));
        FileSignatureDetector.signatures.put(StringDecoder.decodeString(new byte[]{},
            (byte) 145, new byte[]{}), StringDecoder.decodeString(new byte[]{},
            (byte) 145, new byte[]{}));
        FileSignatureDetector.signatures.put(StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145), StringDecoder.decodeString(new byte[]{},
            (byte) 145, new byte[]{}));
        FileSignatureDetector.signatures.put(StringDecoder.decodeString(new byte[]{},
            (byte) 145, new byte[]{}), StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145));
        FileSignatureDetector.signatures.put(StringDecoder.decodeText((byte) 145,
            new byte[]{}, new byte[]{}), StringDecoder.decodeText((byte) 145,
            new byte[]{},
            new byte[]{}));
        FileSignatureDetector.signatures.put(StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145), StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145));
        FileSignatureDetector.signatures.put(StringDecoder.decodeText((byte) 145,
            new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145));
        FileSignatureDetector.signatures.put(StringDecoder.decodeText((byte) 145,
            new byte[]{},
            new byte[]{}), StringDecoder.decodeString(new byte[]{}, (byte) 145,
            new byte[]{}));
        FileSignatureDetector.signatures.put(StringDecoder.decodeText((byte) 145,
            new byte[]{},
            new byte[]{}), StringDecoder.decodeString(new byte[]{}, (byte) 145,
            new byte[]{}));
        FileSignatureDetector.signatures.put(StringDecoder.decodeString(new byte[]{},
            (byte) 145, new byte[]{}), StringDecoder.decodeText((byte) 145,
            new byte[]{},
            new byte[]{}));
        FileSignatureDetector.signatures.put(StringDecoder.decodeString(new byte[]{},
            (byte) 145, new byte[]{}), StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145));
        FileSignatureDetector.signatures.put(StringDecoder.decodeString(new byte[]{},
            (byte) 145, new byte[]{}), StringDecoder.decodeText((byte) 145,
            new byte[]{},
            new byte[]{}));
        FileSignatureDetector.signatures.put(StringDecoder.decodeString(new byte[]{},
            (byte) 145, new byte[]{}), StringDecoder.decodeText((byte) 145,
            new byte[]{},
            new byte[]{}));
        FileSignatureDetector.signatures.put(StringDecoder.decodeText((byte) 145,
            new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145));
        FileSignatureDetector.signatures.put(StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145), StringDecoder.decodeString(new byte[]{},
            (byte) 145, new byte[]{}));
        FileSignatureDetector.signatures.put(StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145), StringDecoder.decodeText((byte) 145,
            new byte[]{},
            new byte[]{}));
        FileSignatureDetector.signatures.put(StringDecoder.decodeString(new byte[]{},
            (byte) 145, new byte[]{}), StringDecoder.decodeText((byte) 145,
            new byte[]{},
            new byte[]{}));
        FileSignatureDetector.signatures.put(StringDecoder.decodeText((byte) 145,
            new byte[]{}, new byte[]{}), StringDecoder.decodeString(new byte[]{},
            (byte) 145, new byte[]{}));
        FileSignatureDetector.signatures.put(StringDecoder.decodeText((byte) 145,
            new byte[]{}, new byte[]{}), StringDecoder.decodeText((byte) 145,
            new byte[]{},
            new byte[]{}));
        FileSignatureDetector.signatures.put(StringDecoder.decodeText((byte) 145,
            new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145));
        FileSignatureDetector.signatures.put(StringDecoder.decodeString(new byte[]{},
            (byte) 145, new byte[]{}), StringDecoder.decodeString(new byte[]{},
            (byte) 145, new byte[]{}));
        FileSignatureDetector.signatures.put(StringDecoder.decodeText((byte) 145,
            new byte[]{}, new byte[]{}), StringDecoder.decodeText((byte) 145,
            new byte[]{},
            new byte[]{}));
        FileSignatureDetector.signatures.put(StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145), StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145));
        FileSignatureDetector.signatures.put(StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145), StringDecoder.decodeText((byte) 145,
            new byte[]{},
            new byte[]{}));
        FileSignatureDetector.signatures.put(StringDecoder.decodeString(new byte[]{},
            (byte) 145, new byte[]{}), StringDecoder.decodeString(new byte[]{},
            (byte) 145, new byte[]{}));
        FileSignatureDetector.signatures.put(StringDecoder.decodeString(new byte[]{},
            (byte) 145, new byte[]{}), StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145));
        FileSignatureDetector.signatures.put(StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145), StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145));
        FileSignatureDetector.signatures.put(StringDecoder.decodeString(new byte[]{},
            (byte) 145, new byte[]{}), StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145));
        FileSignatureDetector.signatures.put(StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145), StringDecoder.decodeText((byte) 145,
            new byte[]{},
            new byte[]{}));
        FileSignatureDetector.signatures.put(StringDecoder.decodeText((byte) 145,
            new byte[]{}, new byte[]{}), StringDecoder.decodeText((byte) 145,
            new byte[]{},
            new byte[]{}));
        FileSignatureDetector.signatures.put(StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145), StringDecoder.decodeText((byte) 145,
            new byte[]{},
            new byte[]{}));
        FileSignatureDetector.signatures.put(StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145), StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145));
        FileSignatureDetector.signatures.put(StringDecoder.decode(new byte[]{},
            new byte[]{}, (byte) 145), StringDecoder.decodeText((byte) 145,
            new byte[]{},
            new byte[]{}));
    }
    
    /**
     * Returns the type for the file's leading bytes. It returns null when no key matches or when
     * opening or reading fails before a match is found.
     */
    public static String detectFileType(File file) {

        // Declared outside the try so the finally block can close it; it stays null if opening the
        // file throws.
        FileInputStream is = null;
        // Stays null unless a key matches; a value found before a later failure is still returned.
        String result = null;
        
        try {
            
            is = new FileInputStream(file);
            // Five bytes matches the cut used by the two matches methods.
            byte[] pattern = new byte[5];
            
            // The count returned by read is ignored, so any slot not filled keeps its initial
            // zero. A three-byte file gives six hex digits followed by 0000, and an empty file,
            // where read returns -1, leaves all five bytes zero. Because the array always has
            // length 5, toHex never returns null here.
            is.read(pattern, 0, pattern.length);
            // Always ten lowercase hex characters, since the buffer length is fixed at five.
            String input = FileSignatureDetector.toHex(pattern);
            
            // HashMap iteration order is unspecified, so when several keys match, hashing decides
            // which type is returned, not the order of the puts.
            for (String signature : FileSignatureDetector.signatures.keySet()) {
                
                // A match in either direction counts: key abcd matches input abcd010203 because
                // the input starts with it, and a key longer than ten digits matches when it
                // starts with the whole input. Zero padding from a short read becomes part of the
                // input and can prevent or cause a match.
                if (signature.toLowerCase().startsWith(input.toLowerCase()) ||
                    input.toLowerCase().startsWith(signature.toLowerCase())) {
                    
                    // Taking the first hit and breaking means later matching keys are never
                    // considered.
                    result = FileSignatureDetector.signatures.get(signature);
                    break;
                }
            }

            // Printed to standard output rather than through AppLogger; because the parts are
            // concatenated, a miss prints the text null for the result.
            System.out.println(StringDecoder.decode(
                new byte[] { 33, -35, 116, 37, -37, -30, -128, 53, 115, 113 },
                new byte[] { 86, -38, 98, 80, -15, -59, -12, 0 },
                (byte) 145) + input + StringDecoder.decodeString(
                    new byte[] { -46, 83, 18, -4, 6, -31, 85, -108, 27, -59, -119, 54, -102, -68, 38,
                        -115, 116, 68 },
                    (byte) 145, new byte[]{}) + result);
            // Closing here and again in finally is harmless, since Closeable defines a second
            // close as having no effect. An IOException thrown here is caught below, but result
            // keeps any type already found.
            is.close();
        } catch (FileNotFoundException error) {
            
            // FileNotFoundException is a subclass of IOException, so it must be caught first. Both
            // handlers only log the message and let the method fall through to return result.
            AppLogger.logError(FileSignatureDetector.TAG, error.getMessage());
        } catch (IOException error) {
            
            AppLogger.logError(FileSignatureDetector.TAG, error.getMessage());
        } finally {
            try {
                
                if (is != null) {
                    // Runs after both success and failure, so the stream is released even when
                    // read throws partway.
                    is.close();
                }
            } catch (IOException error) {
                
                // A failure while closing is only logged and does not change the returned value.
                AppLogger.logError(FileSignatureDetector.TAG, error.getMessage());
            }
        }
        
        // Callers must handle null, which covers both an unknown signature and an unreadable file.
        return result;
    }
}
