package okio;

public final class Dplyvifu_1csx_2 {}
