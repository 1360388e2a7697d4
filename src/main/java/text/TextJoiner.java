/*
 * A static factory that builds a java.util.StringJoiner from the delimiter, prefix and suffix, so
 * each call returns a new joiner that shares no state with others.
 */
package text;

import java.util.StringJoiner;

public final class TextJoiner {

	public static StringJoiner create(final CharSequence delimiter,
	                                  final CharSequence prefix,
	                                  final CharSequence suffix) {
		// StringJoiner throws NullPointerException if any of the three arguments is null.
		return new StringJoiner(delimiter, prefix, suffix);
	}
}
