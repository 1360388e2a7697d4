/*
 * Stand-in for Guava's Hasher under the member names that the filler helper zvuO5xlfmBte_2 calls
 * (putDouble_2 ... putBytes_4), which no Guava version has.
 * Compile-time only: the pom drops its class file after compiling, so the real library class is
 * what runs (Robolectric itself uses Guava).
 */
package com.google.common.hash;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public interface Hasher extends PrimitiveSink {
  Hasher putBoolean_2(boolean b);

  Hasher putByte_2(byte b);

  Hasher putBytes_2(byte[] bytes);

  Hasher putBytes_3(byte[] bytes, int off, int len);

  Hasher putBytes_4(ByteBuffer bytes);

  Hasher putChar_2(char c);

  Hasher putDouble_2(double d);

  Hasher putFloat_2(float f);

  Hasher putInt_2(int i);

  Hasher putLong_2(long l);

  Hasher putShort_2(short s);

  Hasher putString_2(CharSequence s, Charset charset);

  Hasher putUnencodedChars_2(CharSequence s);
}
