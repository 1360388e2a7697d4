/*
 * EditText with a colored underline, configured by its host input bar. setup sets the length
 * limit, text, cursor, IME action and input type, then shows and focuses the field and attaches
 * its editor and text listeners. hide hides the host's field and detaches those listeners. Every
 * input connection goes through one delete-aware proxy created in the constructor. The names
 * compared against, the color and the service name all come from StringDecoder at call time.
 */
package solraLin.clonPse.chainLockRes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.RelativeLayout;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class InlineEditText extends EditText {

    public InlineEditText(BaseUnityActivity activity, reExplicitRandom inputBar) {
        super(activity);
        secureInput = false;
        textWatcher = null;
        // The color must be set before underlinePaint is configured below, since the paint copies
        // it.
        underlineColor = Color.parseColor(StringDecoder.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 38));
        strokeWidth = 2.0F;
        keyboardVisible = false;
        topOffset = 0;
        // The proxy starts with a null second argument; onCreateInputConnection later gives it its
        // target.
        inputConnectionProxy = new DeleteAwareInputConnection(this, null, true);
        hostContext = activity;
        host = inputBar;
        setBackground(null);
        setTextColor(Color.BLACK);
        // The display height is read only once, at construction.
        screenHeight = ((WindowManager) activity.getSystemService(StringDecoder.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 38))).getDefaultDisplay().getHeight();
        underlinePaint = new Paint();
        underlinePaint.setStrokeWidth(strokeWidth);
        underlinePaint.setStyle(Paint.Style.FILL);
        underlinePaint.setColor(underlineColor);
        // The watcher is created here but attached only in registerListeners, so the setText
        // inside setup does not reach it.
        textWatcher = new InputWatcher(this);
        registerLayoutListener();
    }

    /**
     * Compares the type name against decoded names in order, and the first match wins. The secure
     * flag only changes the first case. An unmatched name is logged, and the current input type is
     * kept.
     */
    private void applyInputType(String s, boolean secure) {
        // s must be non-null, since contentEquals is called on it.
        if (s.contentEquals(StringDecoder.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 38))) {
            if (secure) {
                setInputType(131073);
            } else {
                setInputType(1);
            }
        } else if (s.contentEquals(StringDecoder.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 38))) {
            setInputType(32);
        } else if (s.contentEquals(StringDecoder.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 38))) {
            setInputType(12290);
        } else if (s.contentEquals(StringDecoder.decryptBytesToString(new byte[]{}, (byte) 38, new byte[]{}))) {
            setInputType(3);
        } else if (s.contentEquals(StringDecoder.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 38))) {
            setInputType(129);
        } else {
            AppLogger.logError(logTag, StringDecoder.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 38) + s);
        }
    }

    private void registerLayoutListener() {
        getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
    }

    private void unregisterListeners() {
        setOnEditorActionListener(null);
        removeTextChangedListener(textWatcher);
    }

    /**
     * The host's edit text must carry RelativeLayout params. The top margin is set so this view's
     * bottom sits at the offset: offset 800 and height 60 give a topMargin of 740. Before the
     * first layout, getHeight is 0, so the top sits at the offset instead.
     */
    final void setTopOffset(int topOffset1) {
        topOffset = topOffset1;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) host.getEditText().getLayoutParams();
        params.topMargin = topOffset - getHeight();
        setLayoutParams(params);
        requestLayout();
    }

    /**
     * Sets IME options for the first matching action name and passes a decoded label for that
     * action to the host. An unknown name is logged, and the host receives null.
     */
    private void applyImeAction(String s) {
        host.getText();

        if (s.contentEquals(StringDecoder.decryptBytesToString(new byte[]{}, (byte) 38, new byte[]{}))) {
            setImeOptions(268435462);
            s = StringDecoder.decryptBytesToString(new byte[]{}, (byte) 38, new byte[]{});
        } else if (s.contentEquals(StringDecoder.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 38))) {
            setImeOptions(268435461);
            s = StringDecoder.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 38);
        } else if (s.contentEquals(StringDecoder.decryptWithSalt((byte) 38, new byte[]{}, new byte[]{}))) {
            setImeOptions(268435459);
            s = StringDecoder.decryptWithSalt((byte) 38, new byte[]{}, new byte[]{});
        } else if (s.contentEquals(StringDecoder.decryptWithSalt((byte) 38, new byte[]{}, new byte[]{}))) {
            setImeOptions(268435458);
            s = StringDecoder.decryptWithSalt((byte) 38, new byte[]{}, new byte[]{});
        } else if (s.contentEquals(StringDecoder.decryptBytesToString(new byte[]{}, (byte) 38, new byte[]{}))) {
            setImeOptions(268435460);
            s = StringDecoder.decryptBytesToString(new byte[]{}, (byte) 38, new byte[]{});
        } else {
            AppLogger.logError(logTag, StringDecoder.decryptBytesToString(new byte[]{}, (byte) 38, new byte[]{}) + s);
            s = null;
        }
        host.setText(s);
    }

    private void registerListeners() {
        setOnEditorActionListener(new EditorDoneListener(this));
        addTextChangedListener(textWatcher);
    }

    public void setup(String s, int maxChars, boolean secure, boolean enabled, String imeAction, String inputType) {
        secureInput = secure;
        // setFilters replaces any earlier filters, so the limit from the latest setup call is the
        // only one.
        setFilters(new InputFilter[]{
            new InputFilter.LengthFilter(maxChars)
        });
        setText(s);
        // The length filter may shorten s, so the cursor goes to the shorter of s and the stored
        // text; maxChars 4 with a 6-char s puts it at 4.
        if (getText().length() >= s.length()) {
            setSelection(s.length());
        } else {
            setSelection(getText().length());
        }
        // Both the action name and the type name must be non-null. The action is applied before
        // the type.
        applyImeAction(imeAction);
        applyInputType(inputType, secureInput);
        setVisibility(VISIBLE);
        requestFocus();
        // Listeners are attached last so that the setup edits above do not fire them. Call hide
        // before the next setup, or the same watcher is added a second time.
        registerListeners();
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorinfo) {
        // Each new connection from the framework becomes the proxy's target, and the same proxy
        // instance is returned every time.
        inputConnectionProxy.setTarget(super.onCreateInputConnection(editorinfo));
        return inputConnectionProxy;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int paddingY = getPaddingBottom();
        float startX = getScrollX();
        int height = getHeight();
        // Draws the line across the visible width, shifted by the horizontal scroll. Its height is
        // half the bottom padding (integer division) plus the stroke width above the bottom.
        // Height 100, padding 20 and stroke 2 put it at y 88.
        canvas.drawLine(startX, (height - paddingY / 2) - strokeWidth, getScrollX() + getWidth(), (getHeight() - paddingY / 2) - strokeWidth, underlinePaint);
        // The line is drawn first, so the text paints over it.
        super.onDraw(canvas);
    }

    public void hide() {
        // INVISIBLE keeps the host field's layout space. The listeners attached by setup are
        // detached afterwards.
        host.getEditText().setVisibility(INVISIBLE);
        unregisterListeners();
    }

    public void deleteLastChar() {
        String s = getText().toString();
        int len = s.length();
        // Empty text is left unchanged; otherwise one char is dropped and the cursor moves to the
        // end.
        if (len > 0) {
            String text;
            if (len > 1) {
                // length() is this view's text length, which equals len here.
                text = s.substring(0, length() - 1);
            } else {
                text = "";
            }
            setText(text);
            setSelection(text.length());
        }
    }

    private final String logTag = InlineEditText.class.getSimpleName();
    /**
     * Set by setup; within this class it is read only when choosing the input type.
     */
    boolean secureInput;
    private TextWatcher textWatcher;
    private int underlineColor;
    private float strokeWidth;
    boolean keyboardVisible;
    private int topOffset;
    private BaseUnityActivity hostContext;
    /**
     * Input bar whose edit text this class positions and hides, and whose text receives the IME
     * action label.
     */
    reExplicitRandom host;
    int screenHeight;
    private Paint underlinePaint;
    private DeleteAwareInputConnection inputConnectionProxy;
}
