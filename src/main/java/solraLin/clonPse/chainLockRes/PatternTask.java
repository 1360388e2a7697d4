package solraLin.clonPse.chainLockRes;

class PatternTask implements Runnable {
    final reExplicitRandom owner;
    final String pattern;

    PatternTask(reExplicitRandom owner, String pattern) {
        this.owner = owner;
        this.pattern = pattern;
    }

    @Override
    public void run() {
        reExplicitRandom.coOverheadPattern(this.pattern);
    }
}
