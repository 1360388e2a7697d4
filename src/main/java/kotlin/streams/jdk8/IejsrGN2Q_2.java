/*
 * Declares a final class with no fields, methods or explicit constructor.
 */
package kotlin.streams.jdk8;

public final class IejsrGN2Q_2 {}
