/*
 * Stand-in for the Unity player's splash-mode helper that com.unity3d.player.a.f calls: the switch
 * index of a splash mode (1 centre, 2 scale to fit, 3 scale to fill -> 0, 1, 2).
 */
package com.unity3d.player.a;

public final class a {
  private a() {}

  public static int a(int mode) {
    return mode - 1;
  }
}
