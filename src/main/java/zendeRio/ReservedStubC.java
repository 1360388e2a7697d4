/*
 * Final class that declares no fields, constructors or methods of its own.
 */
package zendeRio;

public final class ReservedStubC {
}
