/*
 * Declares an annotation with no elements, itself marked with Dplyvifu_1csx_2 carrying a
 * Java-identifier regex.
 */
package org.intellij.lang.annotations;

@Dplyvifu_1csx_2("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface IejsrGN2Q_2 {
}
