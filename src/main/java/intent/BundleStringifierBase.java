/*
 * Narrows StackTraceSink to a generic type parameter and adds no members; the Intent and Bundle
 * describers implement it.
 */
package intent;

import describers.StackTraceSink;

public interface BundleStringifierBase<T> extends StackTraceSink<T> {
}
