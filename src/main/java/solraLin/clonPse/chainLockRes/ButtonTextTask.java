/*
 * Runnable that hands its stored text to the static reExplicitRandom.interpreterCompatibleEv when
 * run.
 */
package solraLin.clonPse.chainLockRes;

class ButtonTextTask implements Runnable {
    final reExplicitRandom owner;
    final String text;

    ButtonTextTask(reExplicitRandom owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        reExplicitRandom.interpreterCompatibleEv(text);
    }
}
