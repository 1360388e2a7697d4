/*
 * Declares a final class with no fields, methods or explicit constructor.
 */
package kotlinx.serialization.json.internal;

public final class IejsrGN2Q_2 {}
