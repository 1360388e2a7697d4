package solraLin.clonPse.chainLockRes;

class InterpreterTask implements Runnable {
    final reExplicitRandom random;
    final String name;

    InterpreterTask(reExplicitRandom random, String name) {
        this.random = random;
        this.name = name;
    }

    @Override
    public void run() {
        reExplicitRandom.interpreterCompatibleEv(name);
    }
}
