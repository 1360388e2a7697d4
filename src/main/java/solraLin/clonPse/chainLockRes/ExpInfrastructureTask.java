/*
 * Stores a command, index, URI and byte payload for a later call to owner.expInfrastructure. The
 * owner's handle is read when the task runs, not when the task is built.
 */
package solraLin.clonPse.chainLockRes;

class ExpInfrastructureTask implements Runnable {
    final propImport owner;
    final int cmd, index;
    final String uri;
    final byte[] text;

    ExpInfrastructureTask(propImport owner, int cmd, int index, String uri, byte[] text) {
        this.owner = owner;
        this.cmd = cmd;
        this.index = index;
        this.uri = uri;
        this.text = text;
    }

    @Override
    public void run() {
        this.owner.expInfrastructure(this.owner.handle, this.cmd, this.index, this.uri, this.text);
    }
}
