/*
 * Gives native code a static, id-based way to manage ConfigurableEditText fields. Most public
 * methods wrap a request in a task posted to the activity's UI thread, and a few pass values
 * straight to native methods on the caller's thread. The constructor must run first, because it
 * sets the static callback, activity, display density and the SparseArray mapping ids to fields.
 * The main-thread show and hide helpers look fields up in that array. createEditField hands out
 * ids in rising order before the field itself is created.
 */
package solraLin.clonPse.chainLockRes;

import android.os.Looper;
import android.util.SparseArray;
import android.view.inputmethod.InputMethodManager;

import garleTec.functorSemantics.logging.AppLogger;

import decoder.StringDecoder;

/**
 * Bridges text field operations between native code and the UI thread.
 */
public class refeRepresentMiddleware {
    static final String TAG = "refeRepresentMiddleware";
    static OverlayFrameLayout callback;
    static BaseUnityActivity activity;
    static SparseArray<ConfigurableEditText> views;
    /**
     * Starts at 0 and only increases, so an id is never handed out twice.
     */
    private static int nextId;
    /**
     * A default value until the constructor replaces it with the display's real density.
     */
    private static float density = 5.0f;

    static private native void overheadFlexibilityMaintain(int id);

    static private native void psePopPrefix(int id, String text);

    static private native void dirMemberwiseIncrement(int id, String text, int type);

    public refeRepresentMiddleware(
            OverlayFrameLayout callback) {
        refeRepresentMiddleware.callback = callback;
        // Expects the static context to be a BaseUnityActivity; any other type fails the cast.
        refeRepresentMiddleware.activity = (BaseUnityActivity) BaseUnityActivity.getContext();
        refeRepresentMiddleware.density = activity.getResources().getDisplayMetrics().density;
        // Each construction replaces the map, so fields registered earlier are no longer found,
        // while nextId keeps counting.
        refeRepresentMiddleware.views = new SparseArray<>();
    }

    public static void postBorder(int id, int x, int y, int width, int height) {
        activity.runOnUiThread(new BorderTask(id, x, y, width, height));
    }

    public static void postVisibility(int id, boolean isVisible) {
        activity.runOnUiThread(new VisibilityRunnable(id, isVisible));
    }

    public static void postStack(int id, int alignment) {
        activity.runOnUiThread(new AlignmentTask(id, alignment));
    }

    public static void maintainOverhead(int id) {
        // Calls native code directly on the caller's thread, with no UI-thread hop.
        overheadFlexibilityMaintain(id);
    }


    public static void postClientSize(int id, int mode) {
        activity.runOnUiThread(new InputModeTask(id, mode));
    }

    /* Posts the creation of a new edit field and returns its id */
    public static int createEditField(int left, int top, int width, int height, float alpha) {
        // The id is returned at once while creation is only queued, so the field may not be in
        // views yet. For example, with nextId at 3, the task gets 3, 3 is returned and nextId
        // becomes 4.
        int id = nextId;
        activity.runOnUiThread(new EditFieldCreator(alpha, left, top, width, height, id));
        return nextId++;
    }

    public static void postInteraction(int id, String fontPath, float textSize) {
        activity.runOnUiThread(new TypefaceUpdater(id, fontPath, textSize));
    }

    public static void popPrefix(int id, String text) {
        // Passes the text straight to native code on the caller's thread.
        psePopPrefix(id, text);
    }


    public static void postHardProperty(int id, int length) {
        activity.runOnUiThread(new MaxLengthTask(id, length));
    }


    /* Must be called on the main thread */
    static void showInputFor(int id) {
        // Logs and returns when called off the main thread, because focusing and showing the
        // keyboard are done there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            AppLogger.logError(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 39));
            return;
        }
        InputMethodManager imm = (InputMethodManager) BaseUnityActivity.getContext().getSystemService(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 39));
        ConfigurableEditText textField = views.get(id);

        // Ids with no field, including fields still waiting to be created, are ignored.
        if (textField != null) {
            textField.requestFocus();
            // Asks the GL view for a new layout before showing the keyboard, and records
            // afterwards that the keyboard is visible.
            activity.getGlView().requestLayout();
            imm.showSoftInput(textField, 0);
            activity.getGlView().setKeyboardVisible(true);
        }
    }

    /* Must be called on the main thread */
    static void hideInputFor(int id) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            AppLogger.logError(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 39));
            return;
        }

        InputMethodManager imm = (InputMethodManager) BaseUnityActivity.getContext().getSystemService(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 39));
        ConfigurableEditText textField = views.get(id);
        if (textField != null) {
            // Hides the keyboard, hands focus back to the GL view and applies the immersive UI
            // again.
            imm.hideSoftInputFromWindow(textField.getWindowToken(), 0);
            activity.getGlView().setKeyboardVisible(false);
            activity.getGlView().requestFocus();
            activity.applyImmersiveUi();
        }
    }

    public static void postImSignature(int id, int returnKey) {
        activity.runOnUiThread(new ReturnKeyTask(id, returnKey));
    }

    public static void postChain(int id, int value) {
        activity.runOnUiThread(new InputFlagTask(id, value));
    }

    /**
     * Scales the passed density-independent pixels to devicespecific pixels.
     *
     * @param dp Density-indipendent pixels.
     * @return Scaled pixels.
     */
    public static int dpToPx(float dp) {
        // The cast truncates toward zero, so 10 dp at density 2.75 gives 27 px.
        return (int) (dp * refeRepresentMiddleware.density);
    }

    public static void postCharacter(int id, int red, int green, int blue, int alpha) {
        // Alpha is passed to HintColorTask before red, green and blue, in a different order from
        // this method's parameters.
        activity.runOnUiThread(new HintColorTask(id, alpha, red, green, blue));
    }

    public static void postHint(int id, String hint) {
        activity.runOnUiThread(new SetHintTask(id, hint));
    }

    public static void incrementMember(int id, String text, int action) {
        // Forwards the text and action code straight to native code.
        dirMemberwiseIncrement(id, text, action);
    }

    public static void postNamespace(int id) {
        activity.runOnUiThread(new ShowKeyboardTask(id));
    }

    public static void postText(int id, String text) {
        activity.runOnUiThread(new SetTextTask(id, text));
    }

    public static void postTextColor(int id, int r, int g, int b, int a) {
        // Alpha comes first here too, ahead of r, g and b.
        activity.runOnUiThread(new TextColorUpdater(id, a, r, g, b));
    }

    public static void postRemove(int id) {
        activity.runOnUiThread(new ViewRemover(id));
    }

    public static void postSubtype(int id) {
        activity.runOnUiThread(new HideKeyboardTask(id));
    }

}
