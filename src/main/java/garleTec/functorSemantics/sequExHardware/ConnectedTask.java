/*
 * Runnable whose run only calls insChiSignature.checkedAsParallel.
 */
package garleTec.functorSemantics.sequExHardware;

class ConnectedTask implements Runnable {
  final PurchaseHandler handler;

  ConnectedTask(PurchaseHandler handler) {
    this.handler = handler;
  }

  @Override
  public void run() {
    insChiSignature.checkedAsParallel();
  }
}
