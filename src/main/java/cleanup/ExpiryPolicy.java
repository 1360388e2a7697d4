package cleanup;

import java.io.File;

/** Tells FileLogger which log files to delete. */
public interface ExpiryPolicy {
    boolean isExpired(File file);
}
