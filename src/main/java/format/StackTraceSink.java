package format;

/** Turns one value into the text that a log line carries. */
public interface StackTraceSink<T> {
    String format(T value);
}
