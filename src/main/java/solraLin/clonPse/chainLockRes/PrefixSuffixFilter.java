/*
 * Filename filter that accepts names starting with one decoded string and ending with a second.
 * Both strings are decoded on every call, and the directory argument is ignored.
 */
package solraLin.clonPse.chainLockRes;

import java.io.File;
import java.io.FilenameFilter;

import strings.StringDecoder;

class PrefixSuffixFilter implements FilenameFilter {

    @Override
    public boolean accept(File file, String name) {
        return name.startsWith(StringDecoder.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -83)) && name.endsWith(StringDecoder.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -83));
    }
}
