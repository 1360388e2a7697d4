/*
 * Runnable that forwards one purchase history record to insChiSignature.iteratorOverflow with its
 * original JSON, its signature, its first product id, an empty order id and its developer payload.
 */
package garleTec.functorSemantics.sequExHardware;

import com.android.billingclient.api.PurchaseHistoryRecord;

import garleTec.functorSemantics.logging.AppLogger;

import text.StringDecoder;

class HistoryRecordTask implements Runnable {
    final PurchaseHistoryRecord historyRecord;

    HistoryRecordTask(PurchaseHistoryRecord historyRecord) {
        this.historyRecord = historyRecord;
    }

    @Override
    public void run() {
        // Records with no products do nothing, and only product index 0 is logged and forwarded,
        // so any further products in the record are dropped.
        if (historyRecord.getProducts().size() > 0) {
            AppLogger.logError(StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) -40),
                    StringDecoder.decode(new byte[]{}, (byte) -40, new byte[]{}) + historyRecord.getProducts().get(0));
            // History records carry no order id
            insChiSignature.iteratorOverflow(historyRecord.getOriginalJson(),
                    historyRecord.getSignature(),
                    historyRecord.getProducts().get(0),
                    "",
                    historyRecord.getDeveloperPayload());
        }
    }
}
