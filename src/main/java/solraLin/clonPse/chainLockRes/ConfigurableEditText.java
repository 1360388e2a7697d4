package solraLin.clonPse.chainLockRes;

import android.content.Context;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/**
 * Edit box driven by the game: its input flag, input mode and return key
 * are set by the game's numbers; programmatic text changes are marked so
 * that they are not reported back.
 */
public class ConfigurableEditText extends EditText {
    private boolean programmaticChange = false;
    private int flagType = 0;
    private int modeType = InputType.TYPE_CLASS_TEXT;
    /** How the editing ended: 0 focus lost, 1 next, 2 return. */
    int endAction = 0;

    public ConfigurableEditText(Context context) {
        super(context);
    }

    /** Input flag: 0 password, 1 sensitive, 2 caps words, 3 caps sentences, 4 caps all, else none. */
    void setInputFlag(int flag) {
        switch (flag) {
            case 0: flagType = InputType.TYPE_TEXT_VARIATION_PASSWORD; break;
            case 1: flagType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS; break;
            case 2: flagType = InputType.TYPE_TEXT_FLAG_CAP_WORDS; break;
            case 3: flagType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES; break;
            case 4: flagType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS; break;
            default: flagType = 0; break;
        }
        setInputType(modeType | flagType);
    }

    /** Input mode: 0 any (multi-line), 1 e-mail, 2 number, 3 phone, 4 URL, 5 decimal, 6 single line. */
    void setInputMode(int mode) {
        switch (mode) {
            case 0: modeType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE; break;
            case 1: modeType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS; break;
            case 2: modeType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED; break;
            case 3: modeType = InputType.TYPE_CLASS_PHONE; break;
            case 4: modeType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI; break;
            case 5: modeType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED; break;
            default: modeType = InputType.TYPE_CLASS_TEXT; break;
        }
        setInputType(modeType | flagType);
    }

    /** Return key: 0 default, 1 done, 2 send, 3 search, 4 go, 5 next. */
    void setReturnKey(int type) {
        int[] actions = {EditorInfo.IME_ACTION_NONE, EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_SEND,
                EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_NEXT};
        int action = type >= 0 && type < actions.length ? actions[type] : EditorInfo.IME_ACTION_NONE;
        setImeOptions(action | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    }

    void applyTextSize(float size) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /** Horizontal text alignment: 0 left, 1 centre, 2 right. */
    void setAlignment(int alignment) {
        int horizontal = alignment == 1 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT;
        setGravity(horizontal | Gravity.CENTER_VERTICAL);
    }

    void setProgrammaticChange(boolean value) {
        programmaticChange = value;
    }

    boolean isProgrammaticChange() {
        return programmaticChange;
    }
}
