/*
 * Robolectric shadow for the edit-box natives: each of the three methods records its name and
 * arguments in GameLibrary.calls, which the input tests compare entry by entry.
 */
package nativestub;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import solraLin.clonPse.chainLockRes.refeRepresentMiddleware;

/** The game's side of the edit-box natives (see GameLibrary). */
public final class InputNatives {
    private InputNatives() { }

    @Implements(refeRepresentMiddleware.class)
    public static class EditBoxes {
        @Implementation
        protected static void overheadFlexibilityMaintain(int id) {
            GameLibrary.record("overheadFlexibilityMaintain", id);
        }

        @Implementation
        protected static void psePopPrefix(int id, String text) {
            GameLibrary.record("psePopPrefix", id, text);
        }

        /**
         * The text is recorded as it was passed, so "preset!" appears as
         * "dirMemberwiseIncrement[id, preset!, 0]".
         */
        @Implementation
        protected static void dirMemberwiseIncrement(int id, String text, int type) {
            GameLibrary.record("dirMemberwiseIncrement", id, text, type);
        }
    }
}
