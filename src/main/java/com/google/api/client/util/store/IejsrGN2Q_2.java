/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.google.api.client.util.store;

public final class IejsrGN2Q_2 {
}
