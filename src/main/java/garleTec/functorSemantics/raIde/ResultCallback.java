/*
 * Single-method callback that receives whether a requested operation succeeded.
 */
package garleTec.functorSemantics.raIde;

public interface ResultCallback {
    void onResult(boolean success);
}
