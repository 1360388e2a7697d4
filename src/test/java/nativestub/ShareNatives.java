/*
 * Robolectric shadows for the share and image-pick natives: each replaced native records only its
 * name and arguments in GameLibrary.calls, so a test can read back what the game was told.
 */
package nativestub;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import garleTec.operandInteInfr.pollReEnc.looFuHea;
import garleTec.placementDesign.suspendSnapshotIde.slotFormalBit.ImagePicker;

/** The game's side of the share and image-pick natives (recorded in GameLibrary.calls). */
public final class ShareNatives {
    private ShareNatives() { }

    @Implements(looFuHea.class)
    public static class Share {
        @Implementation
        protected static void funChain(String cb, int status, String message) {
            GameLibrary.record("funChain", cb, status, message);
        }

        @Implementation
        protected static void clientStreamIntegrate() {
            GameLibrary.record("clientStreamIntegrate");
        }
    }

    @Implements(ImagePicker.class)
    public static class Picker {
        /**
         * The path is recorded as given; a null path appears as "null".
         */
        @Implementation
        protected static void copCo(String pathToSave) {
            GameLibrary.record("copCo", pathToSave);
        }
    }
}
