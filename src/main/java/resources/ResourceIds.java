/*
 * Declares a final resource-identifier holder class with no members.
 */
package resources;

public final class ResourceIds {
}
