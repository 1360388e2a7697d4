/*
 * Stand-in for Firebase's components.ComponentContainer (Google's repository only), with the
 * lookups that the filler helper Dplyvifu_1csx_2 calls.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public interface ComponentContainer {
  <T> T get(Qualified<T> type);

  <T> Provider<T> getProvider(Qualified<T> type);

  <T> Deferred<T> getDeferred(Qualified<T> type);

  <T> Set<T> setOf(Qualified<T> type);

  <T> Provider<Set<T>> setOfProvider(Qualified<T> type);
}
