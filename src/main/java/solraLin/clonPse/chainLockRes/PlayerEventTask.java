/*
 * Runnable that holds a player id and an event code and passes them to the static
 * immuGlobalIm.regCopyPolymorphism when run.
 */
package solraLin.clonPse.chainLockRes;

class PlayerEventTask implements Runnable {
    final immuGlobalIm owner;
    
    private int id;
    private int event;


    public PlayerEventTask(immuGlobalIm owner, int id, int event) {
        this.owner = owner;
        this.id = id;
        this.event = event;
    }

    @Override
    public void run() {
        immuGlobalIm.regCopyPolymorphism(id, event);
    }
}
