package okio;

public final class IejsrGN2Q_2 {}
