/* Stand-in for Firebase's inject.Deferred (Google's repository only); no member of it is called. */
package com.google.firebase.inject;

public interface Deferred<T> {
}
