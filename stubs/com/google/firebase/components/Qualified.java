/* Stand-in for Firebase's components.Qualified (Google's repository only): a component type key. */
package com.google.firebase.components;

public final class Qualified<T> {
  private final Class<T> type;

  private Qualified(Class<T> type) {
    this.type = type;
  }

  public static <T> Qualified<T> unqualified(Class<T> type) {
    return new Qualified<>(type);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Qualified && ((Qualified<?>) o).type == type;
  }

  @Override
  public int hashCode() {
    return type.hashCode();
  }
}
