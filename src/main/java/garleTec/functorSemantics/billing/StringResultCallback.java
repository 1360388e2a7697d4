/*
 * Callback pair for an operation that ends with either a result string or an error string.
 */
package garleTec.functorSemantics.billing;

public interface StringResultCallback {
  void onSuccess(String result);
  void onError(String error);
}
