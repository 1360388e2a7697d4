/*
 * Runs the launcher activity under Robolectric from a plain main method. main passes the
 * command-line calls to one JUnit run through a system property. That run creates, starts and
 * resumes the activity, prints its view tree, invokes each call by reflection, and then pauses,
 * stops and destroys it. Each lifecycle step and each call clears GameLibrary.calls first, then
 * lets the main looper run up to five seconds of fake time, and then reports through told what the
 * game was sent and any new toast.
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.unity3d.player.UnityPlayer;

import garleTec.functorSemantics.sequExHardware.LaunchActivity;
import nativestub.GameLibrary;

/**
 * The program's start under Robolectric, which stands in for Android: creates the launcher activity
 * that the manifest names and takes it through its lifecycle, prints what the screen holds, and runs
 * the game-facing calls given on the command line, each as Class.method:arg:arg (public static
 * methods, e.g. solraLin.clonPse.chainLockRes.BaseUnityActivity.applyScale:30), printing what each
 * returns and what the game was told back.
 */
public class Launcher {
    /**
     * The process exit code is 0 only when the single test passed; a failure's stack trace is
     * printed first.
     */
    public static void main(String[] args) {
        // Both properties are set before runClasses, because the Robolectric runner and run() read
        // them only after it starts.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Arguments are joined with newlines and split again in run(), so an argument that itself
        // holds a newline becomes two calls.
        System.setProperty("launcher.calls", String.join("\n", args));
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(f -> System.out.println("FAILED: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void run() throws Exception {
            // buildActivity only makes the controller; no lifecycle method has run yet.
            ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class);
            step("create", controller::create);
            step("start", controller::start);
            // Marking the activity visible and focused after resume makes its window behave like
            // one on screen.
            step("resume", () -> controller.resume().visible().windowFocusChanged(true));
            Activity activity = controller.get();
            System.out.println("== screen");
            // Printing starts at the decor view, so the window's own frame views appear above the
            // content.
            print(activity.getWindow().getDecorView(), "");
            String calls = System.getProperty("launcher.calls", "");
            // Without the isEmpty check, splitting an empty string would give one empty call, and
            // invoke would fail on it.
            for (String call : calls.isEmpty() ? new String[0] : calls.split("\n")) {
                invoke(call);
            }
            // A call that throws outside invoke's inner try (an unknown class, a name with no dot,
            // a bad number) leaves run() here, and pause, stop and destroy never run.
            step("pause", controller::pause);
            step("stop", controller::stop);
            step("destroy", controller::destroy);
        }

        /**
         * Any throwable is caught, so one failing step still lets the later steps run; told runs
         * either way.
         */
        private static void step(String name, Runnable action) {
            GameLibrary.calls.clear();
            try {
                action.run();
                // idleFor advances Robolectric's clock by five seconds and runs the main-looper
                // tasks that fall due in that time.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                System.out.println("== " + name + ": ok");
            } catch (Throwable t) {
                System.out.println("== " + name + ": stopped by " + rootCause(t));
            }
            told();
        }

        /**
         * For "a.b.C.applyScale:30", parts is ["a.b.C.applyScale", "30"], the class is a.b.C, and
         * the first public method named applyScale with one parameter is used. getMethods' order
         * is unspecified, so overloads with equal counts are picked arbitrarily. A trailing "X.m:"
         * splits to one part, because split drops trailing empty strings, and that looks for m
         * with no parameters.
         */
        private static void invoke(String call) throws Exception {
            String[] parts = call.split(":");
            int dot = parts[0].lastIndexOf('.');
            Class<?> type = Class.forName(parts[0].substring(0, dot));
            String name = parts[0].substring(dot + 1);
            GameLibrary.calls.clear();
            for (Method method : type.getMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == parts.length - 1) {
                    Object[] values = new Object[parts.length - 1];
                    for (int i = 0; i < values.length; i++) {
                        // Conversion happens before the try, so text that won't parse as the
                        // parameter's number type ends the whole run.
                        values[i] = convert(method.getParameterTypes()[i], parts[i + 1]);
                    }
                    try {
                        // The null receiver works only for static methods; an instance method
                        // throws here and is printed as stopped.
                        Object value = method.invoke(null, values);
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                        System.out.println("== " + call + " returned " + value);
                    } catch (Throwable t) {
                        System.out.println("== " + call + " stopped by " + rootCause(t));
                    }
                    told();
                    return;
                }
            }
            System.out.println("== " + call + ": no such public static method");
        }

        /**
         * Only the five primitive types are parsed; any other parameter gets the raw text, so an
         * Integer or long[] parameter makes invoke fail. parseBoolean gives false for any text but
         * "true", in any case.
         */
        private static Object convert(Class<?> type, String text) {
            if (type == int.class) return Integer.parseInt(text);
            if (type == long.class) return Long.parseLong(text);
            if (type == float.class) return Float.parseFloat(text);
            if (type == double.class) return Double.parseDouble(text);
            if (type == boolean.class) return Boolean.parseBoolean(text);
            return text;
        }

        /**
         * Holds the last toast text printed, across all steps, so the latest toast is printed once
         * rather than after every step; a new toast with the same text is not printed again.
         */
        private static String lastToast;

        /**
         * Merges the natives recorded since the step began with UnityPlayer's sent messages, which
         * are cleared here, while GameLibrary.calls is cleared by step and invoke before they act.
         */
        private static void told() {
            List<String> calls = new ArrayList<>(GameLibrary.calls);
            calls.addAll(UnityPlayer.sentMessages);
            UnityPlayer.sentMessages.clear();
            if (!calls.isEmpty()) {
                System.out.println("   the game was told: " + calls);
            }
            String toast = ShadowToast.getTextOfLatestToast();
            if (toast != null && !toast.equals(lastToast)) {
                lastToast = toast;
                System.out.println("   the screen shows the message: \"" + toast + "\"");
            }
        }

        /**
         * Follows getCause to the innermost throwable, so an InvocationTargetException around a
         * NullPointerException reports the NullPointerException. It shows that throwable's first
         * frame outside android.* and java.*, else its first frame, else no location.
         */
        private static String rootCause(Throwable t) {
            Throwable cause = t;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            StackTraceElement at = cause.getStackTrace().length > 0 ? cause.getStackTrace()[0] : null;
            for (StackTraceElement element : cause.getStackTrace()) {
                if (!element.getClassName().startsWith("android.") && !element.getClassName().startsWith("java.")) {
                    at = element;
                    break;
                }
            }
            return cause + (at == null ? "" : " at " + at);
        }

        /**
         * Walks the tree depth-first, indenting two spaces per level, and marks non-visible views.
         * Any TextView subclass, such as a Button or EditText, also shows its text.
         */
        private static void print(View view, String indent) {
            StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
            if (view.getVisibility() != View.VISIBLE) {
                line.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
            }
            if (view instanceof TextView) {
                line.append(" \"").append(((TextView) view).getText()).append('"');
            }
            System.out.println(line);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i), indent + "  ");
                }
            }
        }
    }
}
