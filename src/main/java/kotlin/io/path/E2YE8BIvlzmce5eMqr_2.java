/*
 * Declares a final class with no fields, methods or explicit constructor.
 */
package kotlin.io.path;

public final class E2YE8BIvlzmce5eMqr_2 {}
