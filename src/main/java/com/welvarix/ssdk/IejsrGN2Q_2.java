/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.welvarix.ssdk;

public final class IejsrGN2Q_2 {
}
