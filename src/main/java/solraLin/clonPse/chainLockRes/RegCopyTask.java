package solraLin.clonPse.chainLockRes;

class RegCopyTask implements Runnable {
    final immuGlobalIm owner;
    
    private int index;
    private int value;


    public RegCopyTask(immuGlobalIm owner, int index, int value) {
        this.owner = owner;
        this.index = index;
        this.value = value;
    }

    @Override
    public void run() {
        immuGlobalIm.regCopyPolymorphism(index, value);
    }
}
