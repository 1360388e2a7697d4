package garleTec.functorSemantics.backgroundGene;

import app.ads.popup.AppEntry;

/** Gives every plugin the size mode; hides their ads when not visible. */
class ApplyModeTask implements Runnable {
    final boolean visible;
    final int mode;

    ApplyModeTask(boolean visible, int mode) {
        this.visible = visible;
        this.mode = mode;
    }

    @Override
    public void run() {
        for (AppEntry plugin : PluginRegistry.pluginMap.values()) {
            plugin.setSizeMode(mode);
            if (!visible) {
                plugin.hideAllAsync();
            }
        }
    }
}
