/*
 * Checks that a MessageBus listener can remove itself while a message is being delivered, and that
 * the other listeners still get every message. post only queues delivery on the main looper, so
 * nothing is heard until the looper idles.
 */
package garleTec.placementDesign.suspendSnapshotIde.rangSpecializationNamespace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageBusTest {

    @Test
    public void listenerMayRemoveItselfWhileTheOthersStillHear() {
        MessageBus bus = MessageBus.getInstance();
        StringBuilder heard = new StringBuilder();
        MessageListener once = new MessageListener() {
            @Override
            public void onMessage(int what, Object message) {
                heard.append("once ");
                // Removing inside onMessage changes the listener list during delivery.
                bus.removeListener(this);
            }
        };
        bus.addListener(once);
        MessageListener always = (what, message) -> heard.append(message).append(' ');
        bus.addListener(always);
        bus.post(1, "first");
        bus.post(1, "second");
        shadowOf(Looper.getMainLooper()).idle();
        // Traced: first reaches once and then always, giving "once first "; once has removed
        // itself, so second reaches only always.
        assertEquals("once first second ", heard.toString());
        assertFalse(bus.listeners.contains(once));
        // The bus is a shared instance, so the remaining listener is removed to keep it out of
        // other tests.
        bus.removeListener(always);
    }
}
