package garleTec.placementDesign.suspendSnapshotIde.t0brbghxm.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

/** Archives are read and let go; an entry's missing comment stays missing. */
public class ZipUtilsTest {

    /** Whether this process holds a descriptor open on the file (Linux). */
    private static boolean isOpen(File file) throws IOException {
        String path = file.getCanonicalPath();
        for (File fd : new File("/proc/self/fd").listFiles()) {
            try {
                if (Files.readSymbolicLink(fd.toPath()).toString().equals(path)) {
                    return true;
                }
            } catch (IOException gone) {
                // closed while listing
            }
        }
        return false;
    }

    @Test
    public void everyReadClosesTheArchive() throws Exception {
        File dir = Files.createTempDirectory("zip").toFile();
        File zip = new File(dir, "a.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("a.txt"));
            out.write(1);
        }
        assertEquals("a.txt", ((ZipEntry) Collections.list(ZipUtils.entries(zip)).get(0)).getName());
        assertFalse(isOpen(zip));
        assertEquals(0, ZipUtils.unzipMatching(zip, dir.getPath() + "/out", ".png").size());
        assertFalse(isOpen(zip));
        try {
            ZipUtils.unzip(zip, dir.getPath() + "/all");
        } catch (IOException hiddenCharsetName) {
            // the charset that entry paths are read in is a hidden (empty) name
        }
        assertFalse(isOpen(zip));
    }

    @Test
    public void entryWithoutCommentHasNone() throws Exception {
        assertNull(ZipUtils.getEntryComment(new ZipEntry("a.txt")));
    }
}
