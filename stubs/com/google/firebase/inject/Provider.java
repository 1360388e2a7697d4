/* Stand-in for Firebase's inject.Provider (Google's repository only): a lazily given value. */
package com.google.firebase.inject;

public interface Provider<T> {
  T get();
}
