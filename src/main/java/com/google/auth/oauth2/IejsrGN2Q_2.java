/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.google.auth.oauth2;

public final class IejsrGN2Q_2 {
}
