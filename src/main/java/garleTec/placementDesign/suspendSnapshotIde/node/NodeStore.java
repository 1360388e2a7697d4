/*
 * Process-wide holder for a list of NodeData plus a position and a dirty flag, created on the
 * first getInstance call. setNodes stores the list reference as given and getNodes hands back that
 * same list, so changes made by one caller are seen by every other.
 */
package garleTec.placementDesign.suspendSnapshotIde.node;

import java.util.ArrayList;

/**
 * Singleton holding the list of nodes
 */
public class NodeStore {
    private static NodeStore instance;
    private int position;
    private ArrayList<NodeData> nodes;
    private boolean dirty;

    private NodeStore(){
        nodes = new ArrayList<>();
    }

    /**
     * Return or create instance of NodeStore
     * @return instance of NodeStore
     */
    public static NodeStore getInstance(){
        // Creates the instance on the first call; later calls return that same object.
        if(instance == null) instance = new NodeStore();
        return instance;
    }

    public void setPosition(int pos){ position = pos; }

    /**
     * Replaces the list reference without copying it; a null list is stored as is and getNodes
     * then returns null.
     */
    public void setNodes(ArrayList<NodeData> n){ nodes = n; }

    public ArrayList<NodeData> getNodes(){ return this.nodes; }

    public void setDirty(boolean b){ dirty = b; }

    public int getPosition(){ return position; }

    public boolean isDirty(){ return dirty; }
}
