package garleTec.functorSemantics.backgroundGene.ads;

import garleTec.functorSemantics.backgroundGene.generateSmImme;

/** The ad SDKs may be brought up once the ad-free period is over. */
class InitCondition {
    static boolean isSatisfied() {
        return generateSmImme.isExpired();
    }
}
