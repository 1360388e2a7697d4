/*
 * Declares a final class with no fields, methods or explicit constructor.
 */
package kotlin.io.path;

public final class Cmdv35l77 {}
