/*
 * Compares two documents by their keys alone, returning a negative, zero or positive int.
 */
package com.google.firebase.firestore.model;

import java.util.Comparator;

/** Comparators for documents. */
public final class IejsrGN2Q_2 {

  static {
    Comparator<Document> comparator = Document.KEY_COMPARATOR;
  }

  public static int zvuO5xlfmBte(Document doc, Document other) {
    return doc.getKey().compareTo(other.getKey());
  }
}
