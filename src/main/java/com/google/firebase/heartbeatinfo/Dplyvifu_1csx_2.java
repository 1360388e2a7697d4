package com.google.firebase.heartbeatinfo;

public final class Dplyvifu_1csx_2 {
}
