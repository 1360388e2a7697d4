/*
 * Describes a throwable by handing it straight to ThrowableFormatter.format and returning that
 * string unchanged.
 */
package errors;

import formatters.ThrowableFormatter;

public class DefaultThrowableStringifier implements ThrowableStringifier {

	@Override
	public String describe(Throwable throwable) {
		return ThrowableFormatter.format(throwable);
	}
}
