package garleTec.sdk.log.output.file.naming;

/** Names FileLogger's log files. */
public interface FileNameProvider {
    boolean isFileNameChangeable();

    String generateFileName(int logLevel, long timestamp);
}
