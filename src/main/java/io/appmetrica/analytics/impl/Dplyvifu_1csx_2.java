/*
 * Final class that declares no fields, constructors or methods of its own.
 */
package io.appmetrica.analytics.impl;

public final class Dplyvifu_1csx_2 {
}
