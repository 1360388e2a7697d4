/*
 * Narrows StackTraceSink to stack-trace element arrays without adding members.
 */
package stacktrace;

import format.StackTraceSink;

public interface StackTraceFormatter extends StackTraceSink<StackTraceElement[]> {
}
