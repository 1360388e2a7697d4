/*
 * Runnable posted by CooldownManager.setCooldownSeconds that stores the given seconds as the
 * shared cooldown in milliseconds and marks it as set.
 */
package garleTec.functorSemantics.backgroundGene.ads;

class DelaySetter implements Runnable {
    final int seconds;
    final CooldownManager owner;

    DelaySetter(CooldownManager owner, int seconds) {
        this.owner=owner;this.seconds = seconds;
    }

    @Override
    public void run() {
          owner.cooldownMillis = seconds * 1000;
          owner.cooldownSet = true;
    }
}
