/*
 * Stand-in for Firestore's model.Document (Google's repository only), with the key and the key
 * order that the filler helper IejsrGN2Q_2 uses.
 */
package com.google.firebase.firestore.model;

import java.util.Comparator;

public interface Document {
  Comparator<Document> KEY_COMPARATOR = (left, right) -> left.getKey().compareTo(right.getKey());

  String getKey();
}
