package garleTec.functorSemantics.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Reading files: a text file as a string, and a file's type from its leading bytes. */
public class FileReadingTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aTextFileReadsBackWithItsLineBreaks() throws Exception {
        File file = folder.newFile("notes.txt");
        Files.write(file.toPath(), "first line\nsecond line\n".getBytes(StandardCharsets.UTF_8));

        assertEquals("first line\nsecond line\n", FileUtils.readFileAsString(file.getPath()));
    }

    @Test
    public void aReadableFileIsLookedUpInTheSignatureTable() throws Exception {
        File file = folder.newFile("image.png");
        Files.write(file.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n'});

        // the table's signatures and type names are hidden strings (empty here)
        assertNotNull(FileSignatureDetector.detectFileType(file));
    }
}
