package com.unity3d.player;

public final class Dplyvifu_1csx_2 {
}
