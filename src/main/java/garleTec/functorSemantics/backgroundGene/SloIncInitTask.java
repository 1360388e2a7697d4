package garleTec.functorSemantics.backgroundGene;

import solraLin.clonPse.chainLockRes.projOverride;

/** Binds the plugins to the game's activity. */
class SloIncInitTask implements Runnable {
    @Override
    public void run() {
        PluginRegistry.attachActivity(projOverride.getCurrentActivity());
    }
}
