package garleTec.functorSemantics.backgroundGene;

class CacheFlushTask implements Runnable{
    final StateCheckTask owner;
    CacheFlushTask(StateCheckTask stateCheckTask){
        owner = stateCheckTask;
    }
    @Override
    public void run() {
        daBlock.dispatcher.flush();
    }
}
