/*
 * Declares a final class with no fields, methods or explicit constructor.
 */
package kotlin;

public final class IejsrGN2Q_2 {}
