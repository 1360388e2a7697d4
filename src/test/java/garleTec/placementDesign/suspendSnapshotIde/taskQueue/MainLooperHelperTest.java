/*
 * Checks that the main-thread task helper still runs a task posted after an earlier task has run
 * and the helper was paused. The test starts from a shut-down helper, posts, pauses and idles
 * Robolectric's main looper twice, and expects both tasks to have run in the order they were
 * posted.
 */
package garleTec.placementDesign.suspendSnapshotIde.taskQueue;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainLooperHelperTest {

    @Test
    public void tasksPostedAfterTheQueueDrainedRunOnTheNextStart() {
        MainLooperHelper.getInstance().shutdown(); // a fresh queue, as after a host's onDestroy
        StringBuilder ran = new StringBuilder();
        MainLooperHelper.postDefault(() -> ran.append("a "), 10);
        MainLooperHelper.getInstance().pause();
        // Idling runs whatever the main looper holds now; if "a" never ran here, the second post
        // would be tested against a queue that still held it.
        shadowOf(Looper.getMainLooper()).idle();
        MainLooperHelper.postDefault(() -> ran.append("b "), 10);
        MainLooperHelper.getInstance().pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a b ", ran.toString());
    }
}
