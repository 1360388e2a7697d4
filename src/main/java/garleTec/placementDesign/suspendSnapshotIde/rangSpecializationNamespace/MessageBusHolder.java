package garleTec.placementDesign.suspendSnapshotIde.rangSpecializationNamespace;

/**
 * Holder class to allow lazy instantiation of the singleton instance.
 */
class MessageBusHolder {

    /** The singleton instance of the MessageBus. */
    static final MessageBus INSTANCE = new MessageBus();

    /**
     * Hides the constructor to prevent instantiation of this class.
     */
    private MessageBusHolder() { }
}
