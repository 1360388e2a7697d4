/*
 * Final class that declares no fields, constructors or methods of its own.
 */
package io.appmetrica.analytics.impl;

public final class GeywB3KAmbWNlzBDj5C6_2 {
}
