/*
 * Groups the Robolectric shadows for the host's audio, video, sensor, frame-hook, GL-view and
 * downloader natives. Each nested class shadows one host class, and each method records its
 * native's name and arguments in GameLibrary.calls and does nothing else. The tests compare those
 * records as strings, so the formatting from Arrays.deepToString is part of what they check.
 */
package nativestub;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import solraLin.clonPse.chainLockRes.DeferredCalls;
import solraLin.clonPse.chainLockRes.immuGlobalIm;
import solraLin.clonPse.chainLockRes.propImport;
import solraLin.clonPse.chainLockRes.raReturn;

/** The game's side of the audio, video, sensor, frame-hook, GL-view and downloader natives (see GameLibrary). */
public final class HostPartsNatives {
    /**
     * Only the nested classes are used; the outer class is never created.
     */
    private HostPartsNatives() { }

    /**
     * The target is named by a string, so the shadow applies by class name without a compile-time
     * reference to that class.
     */
    @Implements(className = "solraLin.clonPse.chainLockRes.hasGenNe")
    public static class Audio {
        @Implementation
        protected static void blockDatagramDis(int state) {
            GameLibrary.record("blockDatagramDis", state);
        }
    }

    @Implements(immuGlobalIm.class)
    public static class Video {
        @Implementation
        protected static void regCopyPolymorphism(int id, int event) {
            GameLibrary.record("regCopyPolymorphism", id, event);
        }
    }

    @Implements(raReturn.class)
    public static class Sensors {
        /**
         * Floats and the long timestamp print in Java's default form, so (1f, -2f, 9.5f, 42L) is
         * recorded as "escapePanCu[1.0, -2.0, 9.5, 42]".
         */
        @Implementation
        protected static void escapePanCu(float x, float y, float z, long timestamp) {
            GameLibrary.record("escapePanCu", x, y, z, timestamp);
        }
    }

    @Implements(DeferredCalls.class)
    public static class Hooks {
        @Implementation
        protected static void architectureRe(String s, int i, int j, float f, boolean flag) {
            GameLibrary.record("architectureRe", s, i, j, f, flag);
        }

        @Implementation
        protected static void memoryOperand(String s, int i, int j, boolean flag, float f, boolean flag1) {
            GameLibrary.record("memoryOperand", s, i, j, flag, f, flag1);
        }

        @Implementation
        protected static void operandPrecedenceIma(String s, int i) {
            GameLibrary.record("operandPrecedenceIma", s, i);
        }

        @Implementation
        protected static void optionPassSequ(String s, int i) {
            GameLibrary.record("optionPassSequ", s, i);
        }
    }

    @Implements(className = "solraLin.clonPse.chainLockRes.TouchRouter")
    public static class Renderer {
        @Implementation
        protected static void nativeRender() {
            GameLibrary.record("nativeRender");
        }

        @Implementation
        protected static void nativeRefresh() {
            GameLibrary.record("nativeRefresh");
        }

        @Implementation
        protected static void nativeBack() {
            GameLibrary.record("nativeBack");
        }

        /**
         * deepToString expands the arrays, so one pointer with id 0 at (7, 8) is recorded as
         * "nativeTouchesMove[[0], [7.0], [8.0]]".
         */
        @Implementation
        protected static void nativeTouchesMove(int[] ids, float[] xs, float[] ys) {
            GameLibrary.record("nativeTouchesMove", ids, xs, ys);
        }

        @Implementation
        protected static void nativeTouchesEnd(int[] ids, float[] xs, float[] ys) {
            GameLibrary.record("nativeTouchesEnd", ids, xs, ys);
        }

        @Implementation
        protected static void nativeScale(int index, float x, float y) {
            GameLibrary.record("nativeScale", index, x, y);
        }
    }

    @Implements(propImport.class)
    public static class Downloads {
        /**
         * The byte array prints as numbers, so a body "abc" appears as [97, 98, 99], and a report
         * without data shows null.
         */
        @Implementation
        protected static void expInfrastructure(int handle, int cmd, int index, String uri, byte[] data) {
            GameLibrary.record("expInfrastructure", handle, cmd, index, uri, data);
        }
    }
}
