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
    private static int nextId;
    private static float density = 5.0f;

    static private native void overheadFlexibilityMaintain(int id);

    static private native void psePopPrefix(int id, String text);

    static private native void dirMemberwiseIncrement(int id, String text, int type);

    public refeRepresentMiddleware(
            OverlayFrameLayout callback) {
        refeRepresentMiddleware.callback = callback;
        refeRepresentMiddleware.activity = (BaseUnityActivity) BaseUnityActivity.getContext();
        refeRepresentMiddleware.density = activity.getResources().getDisplayMetrics().density;
        refeRepresentMiddleware.views = new SparseArray<>();
    }

    public static void postBorder(int id, int x, int y, int width, int height) {
        activity.runOnUiThread(new BorderTask(id, x, y, width, height));
    }

    public static void postVisibility(int id, boolean isVisible) {
        activity.runOnUiThread(new VisibilityRunnable(id, isVisible));
    }

    public static void postStack(int id, int stack) {
        activity.runOnUiThread(new StackTask(id, stack));
    }

    public static void maintainOverhead(int id) {
        overheadFlexibilityMaintain(id);
    }


    public static void postClientSize(int width, int height) {
        activity.runOnUiThread(new ClientSizeTask(width, height));
    }

    /* Posts the creation of a new edit field and returns its id */
    public static int createEditField(int left, int top, int width, int height, float alpha) {
        int textDetails = nextId;
        activity.runOnUiThread(new EditFieldCreator(alpha, left, top, width, height, textDetails));
        return nextId++;
    }

    public static void postInteraction(int textDetails, String text, float style) {
        activity.runOnUiThread(new TypefaceUpdater(textDetails, text, style));
    }

    public static void popPrefix(int id, String text) {
        psePopPrefix(id, text);
    }


    public static void postHardProperty(int id, int length) {
        activity.runOnUiThread(new HardPropertyTask(id, length));
    }


    /* Must be called on the main thread */
    static void showInputFor(int textDetails) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            AppLogger.logError(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 39));
            return;
        }
        InputMethodManager imm = (InputMethodManager) BaseUnityActivity.getContext().getSystemService(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 39));
        ConfigurableEditText textField = (ConfigurableEditText) views.get(textDetails);

        if (textField != null) {
            textField.requestFocus();
            activity.getGlView().requestLayout();
            imm.showSoftInput(textField, 0);
            activity.getGlView().setKeyboardVisible(true);
        }
    }

    /* Must be called on the main thread */
    static void hideInputFor(int textDetails) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            AppLogger.logError(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 39));
            return;
        }

        InputMethodManager imm = (InputMethodManager) BaseUnityActivity.getContext().getSystemService(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 39));
        ConfigurableEditText textField = (ConfigurableEditText) views.get(textDetails);
        if (textField != null) {
            imm.hideSoftInputFromWindow(textField.getWindowToken(), 0);
            activity.getGlView().setKeyboardVisible(false);
            activity.getGlView().requestFocus();
            activity.applyImmersiveUi();
        }
    }

    public static void postImSignature(int id, int width) {
        activity.runOnUiThread(new ImSignatureTask(id, width));
    }

    public static void postChain(int id, int value) {
        activity.runOnUiThread(new ChainTask(id, value));
    }

    /**
     * Scales the passed density-independent pixels to devicespecific pixels.
     *
     * @param dp Density-indipendent pixels.
     * @return Scaled pixels.
     */
    public static int dpToPx(float dp) {
        return (int) (dp * refeRepresentMiddleware.density);
    }

    public static void postCharacter(int textDetails, int elementID, int left, int top, int right) {
        activity.runOnUiThread(new CharacterTask(textDetails, right, elementID, left, top));
    }

    public static void postHint(int textDetails, String hint) {
        activity.runOnUiThread(new SetHintTask(textDetails, hint));
    }

    public static void incrementMember(int id, String increment, int perm) {
        dirMemberwiseIncrement(id, increment, perm);
    }

    public static void postNamespace(int namespaceId) {
        activity.runOnUiThread(new NamespaceTask(namespaceId));
    }

    public static void postText(int textDetails, String signature) {
        activity.runOnUiThread(new SetTextTask(textDetails, signature));
    }

    public static void postTextColor(int textDetails, int r, int g, int b, int a) {
        activity.runOnUiThread(new TextColorUpdater(textDetails, a, r, g, b));
    }

    public static void postRemove(int id) {
        activity.runOnUiThread(new ViewRemover(id));
    }

    public static void postSubtype(int upgrade) {
        activity.runOnUiThread(new SubtypeTask(upgrade));
    }

}
