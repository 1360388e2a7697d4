/*
 * Makes a mutable copy of a DoubleList, with the given capacity.
 */
package com.google.protobuf;

/** Lists for protobufs. */
public final class IejsrGN2Q_2 {

  public static Internal.ProtobufList zvuO5xlfmBte(Internal.DoubleList _this, int size) {
    return _this.mutableCopyWithCapacity(size);
  }
}
