package org.chromium.support_lib_boundary;

public final class IejsrGN2Q_2 {}
