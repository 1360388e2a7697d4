/*
 * Bridges an update callback to the popup placer: each onUpdate posts a RotationCheckRunnable
 * holding this listener, whose placer and layout fields the check then reads.
 */
package app.ads.popup;

import android.widget.FrameLayout;

import garleTec.functorSemantics.backgroundGene.PluginRegistry;
import garleTec.placementDesign.suspendSnapshotIde.iterConsole.referencePackage;

/**
 * 回调触发时提交屏幕方向检查任务。
 */
class RotationListener implements referencePackage.UpdateCallback {
    final PopupPlacer placer;
    final FrameLayout layout;

    RotationListener(PopupPlacer placer, FrameLayout layout) {
        this.placer = placer;
        this.layout = layout;
    }

    @Override
    public void onUpdate() {
        PluginRegistry.runOnMain(new RotationCheckRunnable(this));
    }
}
