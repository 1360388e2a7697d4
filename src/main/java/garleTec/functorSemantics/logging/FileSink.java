/*
 * Holds one log file opened for appending inside the owning FileLogger's logDirectory, along with
 * its name and File. writeLine adds one line and flushes it, and close releases the writer and may
 * be called more than once.
 */
package garleTec.functorSemantics.logging;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/** The open log file of a FileLogger, in its folder. */
class FileSink {
    private final FileLogger logger;
    private String path;
    private File file;
    private BufferedWriter writer;

    FileSink(FileLogger logger) {
        this.logger = logger;
    }

    String getPath() {
        return path;
    }

    File getFile() {
        return file;
    }

    boolean isOpen() {
        return writer != null;
    }

    boolean open(String name) {
        path = name;
        file = new File(logger.logDirectory, name);
        try {
            writer = new BufferedWriter(new FileWriter(file, true));
            return true;
        } catch (IOException e) {
            AppLogger.logError(name, e.getMessage());
            path = null;
            file = null;
            return false;
        }
    }

    void writeLine(String line) throws IOException {
        writer.write(line);
        writer.newLine();
        // Flushing after every line hands each record to the file at once, at the cost of one
        // write per call; a successful open must come first.
        writer.flush();
    }

    void close() {
        if (writer == null) return;
        try {
            writer.close();
        } catch (IOException ignored) {
        }
        writer = null;
    }
}
