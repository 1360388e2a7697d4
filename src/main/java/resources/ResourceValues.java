/*
 * Declares a final resource-value holder class with no members.
 */
package resources;

public final class ResourceValues {
}
