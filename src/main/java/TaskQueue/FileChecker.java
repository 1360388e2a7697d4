package TaskQueue;

import java.io.File;

/** Tells FileLogger when the current log file is to be split. */
public interface FileChecker {
    boolean shouldSplit(File file);
}
