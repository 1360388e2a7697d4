/*
 * Declares a final class with no fields, methods or explicit constructor.
 */
package kotlinx.coroutines.future;

public final class IejsrGN2Q_2 {}
