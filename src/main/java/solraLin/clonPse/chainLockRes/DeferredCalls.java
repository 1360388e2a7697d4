/*
 * Pairs native entry points with static queue methods. Each queue method wraps its arguments in a
 * task and posts it through the projOverride dispatcher. The class also keeps a static list of
 * pending runnables that is created lazily. Entries can be added, removed, and run in insertion
 * order. The list has no synchronization of its own.
 */
package solraLin.clonPse.chainLockRes;

import java.util.ArrayList;

public class DeferredCalls {

    public DeferredCalls() {
    }

    static native void architectureRe(String s, int i, int j, float f, boolean flag);

    public static void queueArchitecture(final String name, final int neg, final int pos, final float progress, final boolean enable) {
        projOverride.post(new ArchitectureTask(name, neg, pos, progress, enable));
    }

    static native void memoryOperand(String s, int i, int j, boolean flag, float f, boolean flag1);

    public static void queueMemoryOperand(final String name, final int fps, final int maxFps, final boolean byGesture, final float progress, final boolean isGesturePerformed) {
        projOverride.post(new MemoryOperandTask(name, fps, maxFps, byGesture, progress, isGesturePerformed));
    }

    static native void operandPrecedenceIma(String s, int i);

    public static void queueOperandPrecedence(final String name, final int frame) {
        projOverride.post(new OperandPrecedenceTask(name, frame));
    }

    static native void optionPassSequ(String s, int i);

    public static void queueOptionPass(final String name, final int frame) {
        projOverride.post(new OptionPassTask(name, frame));
    }

    /**
     * Stays null until the first addPending call; before that, removePending and runPending do
     * nothing.
     */
    private static ArrayList<Runnable> pendingTasks;

    public static void addPending(Runnable pendingTask) {
        if (pendingTasks == null) {
            pendingTasks = new ArrayList<>();
        }
        pendingTasks.add(pendingTask);
    }

    public static void removePending(Runnable pendingTask) {
        ArrayList<Runnable> arraylist = pendingTasks;
        if (arraylist != null) {
            arraylist.remove(pendingTask);
        }
    }

    public static void runPending() {
        ArrayList<Runnable> arraylist = pendingTasks;
        if (arraylist != null) {
            // The size is read once before the loop. A task that adds an entry while running is
            // not run in this pass. A task that removes an entry shrinks the list below the stored
            // size.
            int size = arraylist.size();
            for (int i = 0; i < size; i++) {
                // Tasks stay in the list after running, so a later runPending call runs them again
                // unless they are removed.
                pendingTasks.get(i).run();
            }

        }
    }

}
