/*
 * Builds a one-line input row, an InlineEditText with an optional send button to its right, inside
 * a RelativeLayout it adds to the given layout, and drives showing, hiding and submitting it. The
 * most recently built object is kept in the static instance, which the static post methods use to
 * reach the host and queue ShowInputTask or HideInputBarTask on the UI thread. Results go the
 * other way: submitText and postTextUpdate queue tasks on the host's GL thread. showWithState lays
 * out the row and opens the keyboard, and hide closes it, submits the typed text and returns focus
 * to the GL view.
 */
package solraLin.clonPse.chainLockRes;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import decoder.StringDecoder;

/**
 * IME text editor with a custom send button.
 */
public class reExplicitRandom {
    private BaseUnityActivity host;
    private RelativeLayout buttonContainer;
    private Button sendButton;
    /**
     * Label for the send button, not the edited text. When it is null or empty, showWithState
     * hides the button container.
     */
    private String text;
    /**
     * Fixed view ids that let the layout rules place the edit text left of the button container
     * and line up the container's top and bottom with the edit text.
     */
    private int editTextId;
    private int buttonId;
    /**
     * Kept so that showWithState can change the button's margins after the layout is built.
     */
    private RelativeLayout.LayoutParams buttonLayoutParams;
    InlineEditText editText;
    /**
     * Holds the last enabled flag given to showWithState.
     */
    boolean enabled;
    /**
     * Each constructor call overwrites this, so the static methods always act on the newest
     * editor.
     */
    static reExplicitRandom instance = null;
    /**
     * Fill colours for the button's normal and pressed states, parsed once when the class loads.
     */
    private final static int normalColor = Color.parseColor(StringDecoder.decode(new byte[]{}, (byte) -12, new byte[]{}));
    private final static int pressedColor = Color.parseColor(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -12));


    /**
     * Creates a new editor.
     */
    public reExplicitRandom(BaseUnityActivity host, RelativeLayout layout) {
        this.editText = null;
        this.sendButton = null;
        this.text = null;
        this.enabled = true;
        this.buttonContainer = null;
        // Both ids must be set before buildLayout, because the edit text and button container
        // refer to each other's ids in their layout rules.
        this.editTextId = 1;
        this.buttonId = 2;
        reExplicitRandom.instance = this;
        this.host = host;

        this.buildLayout(host, layout);
    }

    /**
     * Returns a selector defining how the button should be presented.
     */
    private Drawable createButtonBackground() {
        // Normal drawable
        float r = 7;
        // Eight radii, an x and a y for each of the four corners, all 7 px, with no inner cut-out.
        float[] outerR = new float[]{r, r, r, r, r, r, r, r};
        RoundRectShape rr = new RoundRectShape(outerR, null, null);
        ShapeDrawable normal = new ShapeDrawable();
        normal.setShape(rr);
        normal.getPaint().setStyle(Paint.Style.FILL);
        normal.getPaint().setColor(normalColor);

        // Pressed drawable
        ShapeDrawable pressed = new ShapeDrawable();
        pressed.setShape(rr);
        pressed.getPaint().setStyle(Paint.Style.FILL);
        pressed.getPaint().setColor(pressedColor);

        // Build stateful list
        StateListDrawable states = new StateListDrawable();
        // Order matters: StateListDrawable uses the first entry that matches, and the empty state
        // set matches everything, so the pressed entry must come first.
        states.addState(new int[]{android.R.attr.state_pressed}, pressed);
        states.addState(new int[]{}, normal);

        return states;
    }

    /**
     * Queues a text update task on the host.
     */
    final void postTextUpdate(String text) {
        // Runs on the GL thread, not the UI thread.
        host.runOnGlThread(new InputTextTask(this, text));
    }

    /**
     * Posts action to main (UI) thread
     */
    private static void postShowInput(String text, int maxChars, boolean secure, boolean enabled, String imeAction, String inputType) {
        // The request is dropped without notice when no editor has been built yet.
        if (reExplicitRandom.instance != null) {
            instance.host.runOnUiThread(new ShowInputTask(text, maxChars, secure, enabled, imeAction, inputType));
        }
    }

    /**
     * Posts action to main (UI) thread
     */
    private static void postExplicitRandom() {
        if (reExplicitRandom.instance != null)
            instance.host.runOnUiThread(new HideInputBarTask());
    }

    /**
     * Dismisses the current input.
     */
    public static void dismissCurrent() {
        // Acts on the current instance directly, on the calling thread, without posting a task.
        reExplicitRandom.instance.hide();
    }


    /**
     * Returns focus to the GL view and queues the submitted text.
     */
    private void submitText(String text) {
        // Focus and editor state return to the GL view before the text is queued for the GL
        // thread.
        host.getGlView().requestFocus();
        host.getGlView().setEditorActive(false);
        host.runOnGlThread(new SubmitTextTask(this, text));
    }

    private void createEditText(BaseUnityActivity host, RelativeLayout layout) {
        editText = new InlineEditText(host, this);
        // Hidden until the editor is shown.
        editText.setVisibility(View.INVISIBLE);
        editText.setBackgroundColor(Color.WHITE);
        editText.setId(this.editTextId);
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Fills whatever width the button container, found by buttonId, leaves free on the right.
        p.addRule(RelativeLayout.LEFT_OF, this.buttonId);
        layout.addView(editText, p);
    }

    private void showKeyboard() {
        InputMethodManager im = (InputMethodManager) host.getSystemService(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -12));
        im.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Sets state and update view.
     */
    final void showWithState(String text, int maxChars, boolean secure, boolean enabled, String imeAction, String inputType) {
        this.enabled = enabled;
        editText.setup(text, maxChars, secure, enabled, imeAction, inputType);
        // Padding is read before any change so the button padding below can be derived from it.
        int oldBottomPadding = editText.getPaddingBottom();
        int oldTopPadding = editText.getPaddingTop();
        editText.setPadding(oldTopPadding, oldTopPadding, oldTopPadding, oldBottomPadding);
        sendButton.setText(this.text);
        // With no label, padding and margins are zeroed and the container is hidden, so the edit
        // text gets the whole row.
        if (TextUtils.isEmpty(this.text)) {
            sendButton.setPadding(0, 0, 0, 0);
            buttonLayoutParams.setMargins(0, 0, 0, 0);

            buttonContainer.setVisibility(View.INVISIBLE);
        } else {
            // Half the edit text's bottom padding. For example, 16 px gives 8 px above and below
            // the label, a top margin of 8 px and 2 px on the right.
            int newBottomPadding = editText.getPaddingBottom() / 2;

            sendButton.setPadding(oldTopPadding, newBottomPadding, oldTopPadding, newBottomPadding);
            buttonLayoutParams.setMargins(0, newBottomPadding, 2, 0);

            buttonContainer.setVisibility(View.VISIBLE);
        }

        // The GL view is marked as having an active editor before the keyboard is requested.
        host.getGlView().setEditorActive(true);
        showKeyboard();
    }

    private void buildLayout(BaseUnityActivity host, RelativeLayout layout) {
        // A full-width wrapper row. The edit text is added before the send button, and each places
        // itself by the other's id.
        RelativeLayout r = new RelativeLayout(host);
        this.createEditText(host, r);
        this.createSendButton(host, r);
        layout.addView(r, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
    }

    private void createSendButton(BaseUnityActivity host, RelativeLayout layout) {
        sendButton = new Button(host);
        buttonLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        sendButton.setTextColor(Color.WHITE);
        sendButton.setBackground(createButtonBackground());
        // The container is created from projOverride.getCurrentActivity(), not from the host
        // passed in.
        buttonContainer = new RelativeLayout(projOverride.getCurrentActivity());
        buttonContainer.setVisibility(View.INVISIBLE);
        buttonContainer.setBackgroundColor(Color.WHITE);
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        p.addRule(RelativeLayout.ALIGN_TOP, this.editTextId);
        p.addRule(RelativeLayout.ALIGN_BOTTOM, this.editTextId);
        buttonContainer.addView(sendButton, buttonLayoutParams);
        buttonContainer.setId(this.buttonId);
        layout.addView(buttonContainer, p);
        // Clicks go to SendClickListener, which is given this editor.
        sendButton.setOnClickListener(new SendClickListener(this));
    }

    private void hideKeyboardAndSubmit() {
        // Hides the keyboard by the edit text's window token, then submits whatever is typed at
        // that moment.
        InputMethodManager im = (InputMethodManager) host.getSystemService(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -12));
        im.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        this.submitText(editText.getText().toString());
    }

    public void setText(String text) {
        // The new label reaches the button only on the next showWithState.
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

    public void setButtonText(String buttonText) {
        // The label is applied by a task queued on the GL thread, not set here directly.
        host.runOnGlThread(new ButtonTextTask(this, buttonText));
    }

    public InlineEditText getEditText() {
        return this.editText;
    }

    public void hide() {
        // Does nothing unless the edit text is currently visible.
        if (instance != null && instance.editText != null && instance.editText.getVisibility() == View.VISIBLE) {
            this.editText.hide();
            buttonContainer.setVisibility(View.INVISIBLE);
            this.hideKeyboardAndSubmit();
            host.getGlView().requestFocus();
            host.getGlView().setEditorActive(false);
        }
    }

    static native void coOverheadPattern(String text);

    static native void fuCheckFeature(String text);

    static native void interpreterCompatibleEv(String text);

}
