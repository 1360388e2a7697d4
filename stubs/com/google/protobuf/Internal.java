/*
 * Stand-in for protobuf's Internal list types, with the one member that the filler helper
 * IejsrGN2Q_2 calls (mutableCopyWithCapacity_2), which no protobuf version has. The program uses no
 * protobuf.
 * Compile-time only: the pom drops its class file after compiling, so the real library class is
 * what runs (Robolectric itself uses Guava).
 */
package com.google.protobuf;

public final class Internal {
  private Internal() {}

  public interface ProtobufList {}

  public interface DoubleList extends ProtobufList {
    ProtobufList mutableCopyWithCapacity_2(int capacity);
  }
}
