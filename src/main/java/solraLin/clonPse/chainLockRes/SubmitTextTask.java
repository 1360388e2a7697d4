/*
 * Runnable that passes its stored text to the static reExplicitRandom.fuCheckFeature when run.
 */
package solraLin.clonPse.chainLockRes;

class SubmitTextTask implements Runnable {

    SubmitTextTask(reExplicitRandom owner, String text) {
        target = owner;
        this.text = text;
    }

    final String text;
    final reExplicitRandom target;

    @Override
    public void run() {
        reExplicitRandom.fuCheckFeature(text);
    }
}
