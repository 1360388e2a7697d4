/*
 * Runnable that passes its stored text to the static reExplicitRandom.coOverheadPattern when run.
 */
package solraLin.clonPse.chainLockRes;

class InputTextTask implements Runnable {
    final reExplicitRandom owner;
    final String text;

    InputTextTask(reExplicitRandom owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        reExplicitRandom.coOverheadPattern(this.text);
    }
}
