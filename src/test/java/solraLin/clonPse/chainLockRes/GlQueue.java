package solraLin.clonPse.chainLockRes;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Waits until the GL thread has run what the host queued on it so far. */
final class GlQueue {
    private GlQueue() { }

    static void idle(BaseUnityActivity activity) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        activity.runOnGlThread(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }
}
