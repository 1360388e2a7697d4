package garleTec.placementDesign.suspendSnapshotIde.rangSpecializationNamespace;

public interface MessageListener {
    
    /**
     * This method receive the message broadcaster by $See MessageBus. The message can be filtered 
     * by changing the what attributes.
     * @param what The message type $See MessageTypes.
     * @param message The message content.
     */
    void onMessage(int what, Object message);
    
}
