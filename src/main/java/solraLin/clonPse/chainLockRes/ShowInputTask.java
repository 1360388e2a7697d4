/*
 * Runnable that stores a text, a length limit, the secure and enabled flags and two string
 * options, then passes them unchanged to reExplicitRandom.instance.showWithState. That instance
 * must exist when the task runs.
 */
package solraLin.clonPse.chainLockRes;

/** Opens the input bar with the state the game gives. */
class ShowInputTask implements Runnable {
    final String text;
    final int maxChars;
    final boolean secure;
    final boolean enabled;
    final String imeAction;
    final String inputType;

    ShowInputTask(String text, int maxChars, boolean secure, boolean enabled, String imeAction, String inputType) {
        this.text = text;
        this.maxChars = maxChars;
        this.secure = secure;
        this.enabled = enabled;
        this.imeAction = imeAction;
        this.inputType = inputType;
    }

    @Override
    public void run() {
        reExplicitRandom.instance.showWithState(text, maxChars, secure, enabled, imeAction, inputType);
    }
}
