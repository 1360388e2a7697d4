/*
 * Holds the package-visible fields that FileLogger's constructor reads; the constructor here takes
 * every setting at once with no defaults or checks, and build passes this builder itself to new
 * FileLogger.
 */
package garleTec.functorSemantics.logging;

import TaskQueue.FileChecker;
import cleanup.ExpiryPolicy;
import garleTec.sdk.log.format.LogFormatter;
import garleTec.sdk.log.output.file.naming.FileNameProvider;

/** Settings of a FileLogger: folder, file naming, split check, expiry, line format, key name. */
public class LoggerBuilder {
    String category;
    /**
     * Going by their types, encoder holds the file name provider and output holds the split
     * checker.
     */
    FileNameProvider encoder;
    FileChecker output;
    ExpiryPolicy expiryPolicy;
    LogFormatter formatter;
    String name;

    public LoggerBuilder(String category, FileNameProvider encoder, FileChecker output,
                         ExpiryPolicy expiryPolicy, LogFormatter formatter, String name) {
        this.category = category;
        this.encoder = encoder;
        this.output = output;
        this.expiryPolicy = expiryPolicy;
        this.formatter = formatter;
        this.name = name;
    }

    public FileLogger build() {
        return new FileLogger(this);
    }
}
