/*
 * Static forwarders that each feed one value into a Guava Hasher through the matching put method
 * and return the result typed as PrimitiveSink, so calls can still be chained. No method holds
 * state or changes the value on the way, so the bytes hashed are exactly those the Hasher method
 * defines for that type.
 */
package com.google.common.hash;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/** Sinks for hashers */
public final class zvuO5xlfmBte_2 {

  public static PrimitiveSink DiYPfsRAzF(Hasher hasher, double d) {
    return hasher.putDouble(d);
  }

  public static PrimitiveSink Dplyvifu_1csx(Hasher hasher, char c) {
    return hasher.putChar(c);
  }

  /**
   * Feeds the buffer's remaining bytes, from position to limit, into the hasher.
   */
  public static PrimitiveSink EDhIO(Hasher hasher, ByteBuffer buf) {
    return hasher.putBytes(buf);
  }

  /**
   * The characters are encoded with the given charset before hashing, so the same text under
   * different charsets hashes differently.
   */
  public static PrimitiveSink IVPG3vARMSuB(Hasher hasher, CharSequence s, Charset c) {
    return hasher.putString(s, c);
  }

  public static PrimitiveSink IejsrGN2Q(Hasher hasher, byte b) {
    return hasher.putByte(b);
  }

  /**
   * Unlike the charset variant, the chars are fed without any encoding step.
   */
  public static PrimitiveSink YIcBprI16xcaWChO(Hasher hasher, CharSequence s) {
    return hasher.putUnencodedChars(s);
  }

  public static PrimitiveSink d8IN5vuvvuRKH4EaYr(Hasher hasher, float f) {
    return hasher.putFloat(f);
  }

  /**
   * Only the len bytes starting at index off are hashed; the range must lie inside the array.
   */
  public static PrimitiveSink jalnoTra(Hasher hasher, byte[] bytes, int off, int len) {
    return hasher.putBytes(bytes, off, len);
  }

  public static PrimitiveSink oIqrl59pPLmAs9DsfR(Hasher hasher, short s) {
    return hasher.putShort(s);
  }

  public static PrimitiveSink qkPqawH3IQfVodd(Hasher hasher, byte[] bytes) {
    return hasher.putBytes(bytes);
  }

  public static PrimitiveSink wUE6tkkvpNsq1y(Hasher hasher, long l) {
    return hasher.putLong(l);
  }

  public static PrimitiveSink w_yR7hNRn4cZUL1YOE(Hasher hasher, int i) {
    return hasher.putInt(i);
  }

  public static PrimitiveSink zvuO5xlfmBte(Hasher hasher, boolean b) {
    return hasher.putBoolean(b);
  }
}
