package garleTec.placementDesign.suspendSnapshotIde.rangSpecializationNamespace;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import garleTec.functorSemantics.logging.AppLogger;

import decoding.StringDecoder;

/**
 * The MessageBus is an implementation of event bus with registration and message filter capabilities.
 * This singleton class is responsible for broadcasting events in the application and allows listeners
 * to register. Each event can have an associated $See MessageType to allow filtering of events at the
 * listener. All the listeners are notified of the event in the same order they were added to the 
 * collection of listeners. The receiver thread of the event is always the main thread.
 */
public class MessageBus {
    
    private static final String logTag = "";
    
    private Handler handler;
    List<MessageListener> listeners;
    
    /**
     * Returns the one and only instance of this class. The singleton instance is initialized at the
     * first time this method is called.
     * @return the unique instance of this class.
     */
    public static MessageBus getInstance(){
	return MessageBusHolder.INSTANCE;
    }
    
    /**
     * Hides the constructor so a new instance of MessageBus is not instantiated every time.
     */
    MessageBus() {
	if (handler == null) {
	    handler = new Handler(Looper.getMainLooper(), new MessageDispatcher(this));
	}

    }
    
    /**
     * Adds the a new $See MessageListener to the collection of listeners to be notified of a new 
     * event in the application. For each listener of event the listener is added only one time.
     * @param listener the MessageListener to be added.
     * @return true if the listener was added, false otherwise.
     */
    public boolean addListener(MessageListener listener) {
	if(listeners == null) {
	   listeners = new ArrayList<>();
	}
	if (listener == null) {
	    AppLogger.logWarning(logTag, StringDecoder.decodeByteMid(new byte[]{}, (byte) 21, new byte[]{}));
	    return false;
	}
	//see if listener is already added.
	if (listeners.contains(listener)) {
	    //don't add the same listener twice.
	    return false;
	}
	return listeners.add(listener);
    }
    
    
    /**
     * Removes the MessageListener from the collection of listeners registered. After this call, 
     * the listener will not be notified of events in the system again. The listener may not be 
     * in the collection of listeners, in that case, nothing is done.
     * @param listener the MessageListener to be removed.
     * @return true if the listener was removed, false otherwise.
     */
    public boolean removeListener(MessageListener listener) {
	if (listener != null && listeners != null) {
	    return listeners.remove(listener);
	}
	return false;
    }
    
    /**
     * Broadcasts a message to all the registered listeners.
     * @param what The type of event represented by this message.
     * @param message The custom message object.
     */
    public void post(int what, Object message) {
	if (handler != null) {
	    Message postMessage = handler.obtainMessage();
	    postMessage.what = what;
	    postMessage.obj = message;
	    handler.sendMessage(postMessage);
	}else {
	    AppLogger.logError(logTag, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 21));
	}
	
    }
}
