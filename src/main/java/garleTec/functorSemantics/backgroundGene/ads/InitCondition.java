package garleTec.functorSemantics.backgroundGene.ads;

import garleTec.functorSemantics.backgroundGene.PluginRegistry;

/** The ad SDKs may be brought up once the ad-free period is over. */
class InitCondition {
    static boolean isSatisfied() {
        return PluginRegistry.isExpired();
    }
}
