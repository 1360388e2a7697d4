/*
 * Second step of hiding a pending ad: it works on the item handed over by PendingOverlayRunner and
 * reaches AppEntry through that runner's loader field. It detaches the item from its request
 * queue, hides its target view, notifies its listener, redraws the ad view from the item's fields,
 * then schedules a ResultRunner after a remotely configured delay.
 */
package app.ads.popup;

import android.view.View;

import garleTec.functorSemantics.backgroundGene.PluginRegistry;
import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.constants.RemoteConfig;

import decoder.StringDecoder;

/**
 * 从所属广告位移除待处理广告并将其隐藏，刷新广告视图后延迟执行后续任务。
 */
class PendingOverlayHider implements Runnable {
    final PendingOverlayRunner runner;
   final ItemViewState item;

    PendingOverlayHider(PendingOverlayRunner runner, ItemViewState item) {
        this.runner = runner;
        this.item = item;
    }

    public void run() {
        AppLogger.logInfo(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 4), StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 4));
        // The item's count is the slot lookup key; when no slot matches, the removal is skipped
        // and hiding goes on.
        AdRequestQueues slot = this.runner.loader.findSlot(item.getCount());
        if (slot != null) {
            AppLogger.logInfo(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 4), StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 4, new byte[]{}) + String.valueOf(item));
            slot.allRequests.remove(item);
        }
        // INVISIBLE rather than GONE, so the view keeps its layout space.
        item.getTarget().setVisibility(View.INVISIBLE);
        item.getListener().onIdle();
        AppLogger.logInfo(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 4), StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 4));
        this.runner.loader.updateAdView(item.getPosition(), item.getCount(), item.getLoadingTitle(), item.getLabel(), item.getDescription());
        AppLogger.logInfo(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 4), StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 4, new byte[]{}));
        AppLogger.logInfo(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 4), StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 4, new byte[]{}) + item.toString());
        AppLogger.logInfo(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 4), StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 4, new byte[]{}));
        // The config value is read as seconds: 1.5 becomes a 1500 ms delay, and any fraction of a
        // millisecond is truncated by the long cast.
        PluginRegistry.runOnMainDelayed(new ResultRunner(this), (long) (RemoteConfig.getFloat06() * 1000.0F));
    }
}
