package describers;

/** Turns one value into the text that a log line carries. */
public interface StackTraceSink<T> {
    String describe(T value);
}
