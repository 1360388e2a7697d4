package garleTec.operandInteInfr.temSubIteration;

import java.util.ArrayList;
import java.util.List;

// Events (purchased products) seen since the last action that resets them
public class UsageTracker {
    private final List<String> events = new ArrayList<>();

    public static UsageTracker getInstance() {
        return InstanceHolder.instance;
    }

    public synchronized void onEvent(String productId) {
        events.add(productId);
    }

    public synchronized void onActionTaken() {
        events.clear();
    }
}
