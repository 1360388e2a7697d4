/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.unity3d.ads.core.data.datasource;

public final class IejsrGN2Q_2 {
}
