/*
 * Plain mutable holder for one node's level, label, flags and counters, with no checks in any
 * setter. Strings start empty, enabled starts false, and all int fields start at 0, including
 * level through Java's default.
 */
package garleTec.placementDesign.suspendSnapshotIde.node;

/**
 * Holds node data
 */
public class NodeData {
    private int level;
    private String label = "";
    private boolean enabled = false;
    private String solution = "";
    private int rank = 0;
    private int count = 0;
    private int size = 0;
    private int depth = 0;


    public void setEnabled(boolean b){ enabled = b; }

    public void setSize(int i){size = i;}

    public boolean isEnabled(){ return enabled; }

    public void setCount(int i){ count = i;}

    public void setLabel(String s){ label = s; }

    public void setDepth(int i){depth = i;}

    public void setRank(int i){ rank = i; }

    public String getSolution(){ return solution; }

    public int getDepth(){ return depth; }

    public int getSize(){ return size; }

    public void setLevel(int lv){ level = lv; }

    public String getLabel(){ return label; }

    public void setSolution(String s){ solution = s; }

    public int getLevel(){ return level; }

    public int getRank(){ return rank; }

    public int getCount(){ return count; }
}
