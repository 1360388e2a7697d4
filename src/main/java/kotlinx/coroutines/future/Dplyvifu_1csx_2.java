/*
 * Declares a final class with no fields, methods or explicit constructor.
 */
package kotlinx.coroutines.future;

public final class Dplyvifu_1csx_2 {}
