/*
 * Narrows the generic StackTraceSink contract to Throwable inputs and adds no members of its own.
 */
package errors;

import describers.StackTraceSink;

public interface ThrowableStringifier extends StackTraceSink<Throwable> {
}
