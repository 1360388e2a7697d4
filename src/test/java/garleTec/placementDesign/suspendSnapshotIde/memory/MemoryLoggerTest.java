/*
 * Starts the launcher host with MemoryLogger.running set and checks that exactly two logging
 * threads tied to that activity start, one LogFlushThread and one MemoryLogThread, and that
 * destroying the host stops both. The threads are found among all live threads by their type and
 * the activity they hold.
 */
package garleTec.placementDesign.suspendSnapshotIde.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import garleTec.functorSemantics.sequExHardware.LaunchActivity;
import testhost.Host;

/**
 * The memory log from the launcher's start (through SplashScreen). Its lines are never written: the
 * activity service and storage-state names are hidden (MemoryLogger.java:33,47,95,130, empty).
 */
@RunWith(RobolectricTestRunner.class)
public class MemoryLoggerTest {
    @Test
    public void hostCreateStartsBothLogThreadsAndDestroyStopsThem() throws Exception {
        MemoryLogger.running = true;
        ActivityController<LaunchActivity> controller = Host.start();
        List<Thread> threads = threadsOf(controller.get());
        assertTrue(MemoryLogger.enabled);
        assertEquals(2, threads.size());

        controller.destroy();
        // Destroy must clear the running flag; each thread then gets up to three seconds to end.
        assertFalse(MemoryLogger.isRunning());
        for (Thread thread : threads) {
            thread.join(3000);
            assertFalse(thread.isAlive());
        }
    }

    private static List<Thread> threadsOf(Activity activity) {
        // && binds tighter than ||, so each thread type is tested against its own activity field.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t instanceof LogFlushThread && ((LogFlushThread) t).activity == activity
                        || t instanceof MemoryLogThread && ((MemoryLogThread) t).activity == activity)
                .collect(Collectors.toList());
    }
}
