/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.mbridge.msdk.thrid.okhttp.internal.platform;

public final class IejsrGN2Q_2 {
}
