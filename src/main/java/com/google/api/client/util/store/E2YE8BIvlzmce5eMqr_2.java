/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.google.api.client.util.store;

public final class E2YE8BIvlzmce5eMqr_2 {
}
