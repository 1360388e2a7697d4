/*
 * Declares a final resource-key holder class with no members.
 */
package resources;

public final class ResourceKeys {
}
