/*
 * Final class whose only constructor is private, so other classes cannot create instances.
 */
package buildconfig;

public final class BuildConfigHelper {
  private BuildConfigHelper() {
  }
}
