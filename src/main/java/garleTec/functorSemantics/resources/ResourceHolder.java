/*
 * Has only a private constructor, so it cannot be instantiated and declares no members.
 */
package garleTec.functorSemantics.resources;

public final class ResourceHolder {
    private ResourceHolder() {}
}
