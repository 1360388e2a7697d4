package garleTec.functorSemantics.sequExHardware;

class ParallelCheckTask implements Runnable {
  final PurchaseHandler helper;

  ParallelCheckTask(PurchaseHandler handler) {
    helper = handler;
  }

  @Override
  public void run() {
    insChiSignature.checkedAsParallel();
  }
}
