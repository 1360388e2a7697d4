package nativestub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import garleTec.placementDesign.suspendSnapshotIde.DisplayNotifier;
import garleTec.placementDesign.suspendSnapshotIde.delFractalFlush;
import solraLin.clonPse.chainLockRes.BaseUnityActivity;

/**
 * Stand-in for the game's native library under Robolectric (the library is not rebuilt): the
 * natives that the jobs reach are recorded here with their arguments, so a run shows what the game
 * was told. Natives without a shadow here are no-ops (robolectric.properties instruments their
 * packages).
 */
public final class GameLibrary {
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    private GameLibrary() { }

    static void record(String name, Object... args) {
        calls.add(name + Arrays.deepToString(args));
    }

    @Implements(BaseUnityActivity.class)
    public static class Host extends ShadowActivity {
        /** The EGL sizes the game asks for: red, green, blue, alpha, depth, stencil. */
        @Implementation
        protected static int[] mostDialogClas() {
            record("mostDialogClas");
            return new int[] {8, 8, 8, 8, 16, 8};
        }
    }

    @Implements(delFractalFlush.class)
    public static class Deferred {
        @Implementation
        protected static void deferApplication() {
            record("deferApplication");
        }
    }

    @Implements(DisplayNotifier.class)
    public static class Display {
        @Implementation
        protected static void onViewVisible() {
            record("onViewVisible");
        }
    }
}
