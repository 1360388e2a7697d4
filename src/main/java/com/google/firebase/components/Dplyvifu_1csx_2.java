/*
 * Static forwarders for looking up components in a ComponentContainer. The Class overloads wrap
 * the class with Qualified.unqualified before asking the container, so they find only the
 * unqualified binding for that type. The two Qualified overloads resolve a provider first and call
 * get on it at once, returning the value instead of the provider.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

/** Lookup helpers for component containers. */
public final class Dplyvifu_1csx_2 {

  public static Provider DiYPfsRAzF(ComponentContainer container, Class cls) {
    return container.setOfProvider(Qualified.unqualified(cls));
  }

  public static Set Dplyvifu_1csx(ComponentContainer container, Class cls) {
    return container.setOf(Qualified.unqualified(cls));
  }

  public static Deferred EDhIO(ComponentContainer container, Class cls) {
    return container.getDeferred(Qualified.unqualified(cls));
  }

  public static Object IejsrGN2Q(ComponentContainer container, Class cls) {
    return container.get(Qualified.unqualified(cls));
  }

  public static Set jalnoTra(ComponentContainer container, Qualified qualified) {
    // Resolves the set immediately through the set provider's get, rather than returning the
    // provider itself.
    return (Set) container.setOfProvider(qualified).get();
  }

  public static Provider qkPqawH3IQfVodd(ComponentContainer container, Class cls) {
    return container.getProvider(Qualified.unqualified(cls));
  }

  public static Object zvuO5xlfmBte(ComponentContainer container, Qualified qualified) {
    Provider provider = container.getProvider(qualified);
    // When the container has no provider for this key, the result is null instead of a failure
    // from calling get.
    return provider == null ? null : provider.get();
  }
}
