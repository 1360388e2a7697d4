/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.google.common.util.concurrent;

public final class OBRMaqIBrekMT8RI_2 {
}
