package app.ads.popup;

import android.widget.FrameLayout;

import garleTec.functorSemantics.backgroundGene.PluginRegistry;
import garleTec.placementDesign.suspendSnapshotIde.iterConsole.referencePackage;

/**
 * 回调触发时提交屏幕方向检查任务。
 */
class RotationListener implements referencePackage.UpdateCallback {
     final NativeAdRenderer2 renderer;
   final FrameLayout layout;

     RotationListener(NativeAdRenderer2 renderer, FrameLayout layout) {
        this.renderer = renderer;
        this.layout = layout;
    }

    @Override
    public void onUpdate() {
        PluginRegistry.runOnMain(new RotationCheckRunnable(this));
    }
}
