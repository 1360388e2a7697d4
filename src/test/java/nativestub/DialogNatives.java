package nativestub;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import garleTec.placementDesign.suspendSnapshotIde.tempLite;

/** The game's side of the dialog natives (see GameLibrary): the dialog's result is recorded. */
public final class DialogNatives {
    private DialogNatives() { }

    @Implements(tempLite.class)
    public static class Dialog {
        @Implementation
        protected static void mosRegister(int first, int second) {
            GameLibrary.record("mosRegister", first, second);
        }
    }
}
