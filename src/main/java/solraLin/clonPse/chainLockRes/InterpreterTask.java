package solraLin.clonPse.chainLockRes;

class InterpreterTask implements Runnable {
    final MessageDispatcher random;
    final String name;

    InterpreterTask(MessageDispatcher random, String name) {
        this.random = random;
        this.name = name;
    }

    @Override
    public void run() {
        MessageDispatcher.dispatch(name);
    }
}
