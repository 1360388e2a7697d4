/*
 * Stand-in for androidx.arch.core.util.Function (androidx arch core-common, served only by Google's
 * repository): a function from one value to another.
 */
package androidx.arch.core.util;

public interface Function<I, O> {
    O apply(I input);
}
