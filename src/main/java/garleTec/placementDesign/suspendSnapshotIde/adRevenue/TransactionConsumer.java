/*
 * Passes each Order it receives to AttributionTracker.trackTransaction without looking at it.
 */
package garleTec.placementDesign.suspendSnapshotIde.adRevenue;

import java.util.function.Consumer;

class TransactionConsumer implements Consumer<Order> {
    @Override
    public void accept(Order order){AttributionTracker.trackTransaction(order);}}
