/*
 * Runnable that loads the purchase map from BillingManager and acts only when the value under the
 * owner's purchase token equals a fixed decoded string. It then reports the first product and the
 * order id through listDataLoa, removes that token and saves the map back.
 */
package garleTec.functorSemantics.sequExHardware;

import java.util.Map;

import garleTec.functorSemantics.billing.BillingManager;
import garleTec.operandInteInfr.temSubIteration.listDataLoa;

import decoder.StringDecoder;

/**
 * 线程内部类：若购买令牌匹配则记录并从映射中移除
 */
class ConsumePurchaseTask implements Runnable {
    final PurchaseStateTask owner;

    ConsumePurchaseTask(PurchaseStateTask owner) { this.owner = owner; }

    @Override
    public void run() {
        Map map = BillingManager.loadPurchaseMap();
        if (StringDecoder.decodeMessage(new byte[]{}, new byte[]{}, (byte) 0xc3).equals(map.get(owner.purchase.getPurchaseToken()))) {
            // Only the first product is reported; an empty product list would make get(0) throw
            // here.
            listDataLoa.rangSpecializationNamespace(StringDecoder.decodeTag(new byte[]{}, (byte) 0xc3, new byte[]{}), owner.purchase.getProducts().get(0));
            listDataLoa.rangSpecializationNamespace(StringDecoder.decodeMessage(new byte[]{}, new byte[]{}, (byte) 0xc3), owner.purchase.getOrderId());
            map.remove(owner.purchase.getPurchaseToken());
            BillingManager.savePurchaseMap(map);
        }
    }
}
