/*
 * Delivers each message that the bus's main-looper Handler receives to every registered listener,
 * in registration order, passing along its what code and object.
 */
package garleTec.placementDesign.suspendSnapshotIde.rangSpecializationNamespace;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import java.util.ArrayList;

class MessageDispatcher implements Handler.Callback {
    final MessageBus bus;

    MessageDispatcher(MessageBus bus) {
	this.bus = bus;
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
	if (bus.listeners != null && !bus.listeners.isEmpty()) {
	    // Iterates a copy, so listeners can add or remove themselves during dispatch.
	    for (MessageListener listener : new ArrayList<>(bus.listeners)) {
		listener.onMessage(msg.what, msg.obj);
	    }
	}
	return false;
    }
}
