/*
 * Declares an empty package-private class with no members.
 */
package garleTec.functorSemantics.logging;

class Placeholder {
}
