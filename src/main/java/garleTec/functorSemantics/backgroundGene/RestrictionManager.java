package garleTec.functorSemantics.backgroundGene;

import java.util.EnumSet;

/** What is currently restricted: ads (e.g. bought off) or the locked state that blocks rewarded shows. */
public class RestrictionManager {
    public enum Type { ADS, LOCKED }

    private static final RestrictionManager instance = new RestrictionManager();
    private final EnumSet<Type> restricted = EnumSet.noneOf(Type.class);

    public static RestrictionManager getInstance() {
        return instance;
    }

    public synchronized boolean isRestricted(Type type) {
        return restricted.contains(type);
    }

    public synchronized void setRestricted(Type type, boolean on) {
        if (on) {
            restricted.add(type);
        } else {
            restricted.remove(type);
        }
    }
}
