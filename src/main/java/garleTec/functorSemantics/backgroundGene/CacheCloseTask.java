/*
 * Runnable that calls markDisplayed on the SplashAdManager it was given.
 */
package garleTec.functorSemantics.backgroundGene;

class CacheCloseTask implements Runnable{
    final SplashAdManager owner;
    CacheCloseTask(SplashAdManager splashAdManager){
        owner = splashAdManager;
    }
    @Override
    public void run() {
        owner.markDisplayed();
    }
}
