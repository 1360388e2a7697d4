/*
 * Stand-in for the renamed JetBrains pattern annotation that IejsrGN2Q_2 carries (the real
 * annotations jar has no class of this name): a regular expression a value must match.
 */
package org.intellij.lang.annotations;

public @interface Dplyvifu_1csx_2 {
  String value();
}
