package solraLin.clonPse.chainLockRes;

class FeatureCheckTask implements Runnable {

    FeatureCheckTask(reExplicitRandom rerexplicitrandom, String s) {
        target = rerexplicitrandom;
        feature = s;
    }

    final String feature;
    final reExplicitRandom target;

    @Override
    public void run() {
        reExplicitRandom.fuCheckFeature(feature);
    }
}
