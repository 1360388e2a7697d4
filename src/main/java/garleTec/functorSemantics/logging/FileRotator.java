package garleTec.functorSemantics.logging;

import TaskQueue.FileChecker;

import java.io.File;

/** Splitting of a full log file: it is moved aside under the next free numbered name. */
class FileRotator {
    static class LogFileSplitter {
        static void split(File file, FileChecker checker) {
            int n = 1;
            File target = new File(file.getPath() + "." + n);
            while (target.exists()) {
                target = new File(file.getPath() + "." + (++n));
            }
            file.renameTo(target);
        }
    }
}
