/*
 * Runnable that builds a hidden, single-line, transparent text field sized from the stored text
 * size, position and dimensions. It adds the field to the shared callback layout and wires its
 * text, focus, key and editor-action listeners. It then records the field in the views map under
 * the stored key. It reads static state of refeRepresentMiddleware, so the activity and the
 * callback layout must be set before it runs.
 */
package solraLin.clonPse.chainLockRes;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

class EditFieldCreator implements Runnable {

    final float textSize;

    final int left;

    final int top;

    final int width;

    final int height;

    final int key;

    EditFieldCreator(
        float textSize,
        int left,
        int top,
        int width,
        int height,
        int key
    ) {
        this.textSize = textSize;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.key = key;
    }

    @Override
    public void run() {
        ConfigurableEditText field = new ConfigurableEditText(refeRepresentMiddleware.activity);
        field.setFocusable(true);
        field.setFocusableInTouchMode(true);
        field.setInputFlag(5);
        field.setInputMode(6);
        field.setReturnKey(0);
        field.setHintTextColor(Color.GRAY);
        // The field starts GONE, so it is not shown until other code changes its visibility.
        field.setVisibility(View.GONE);
        field.setBackgroundColor(Color.TRANSPARENT);
        field.setTextColor(Color.WHITE);
        field.setSingleLine();
        field.applyTextSize(textSize);
        field.setPadding(refeRepresentMiddleware.dpToPx(textSize), 0, 0, 0);
        // The wrap-content sizes given here are replaced just below by the stored width and
        // height.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = left;
        params.topMargin = top;
        params.width = width;
        params.height = height;
        params.gravity = 51;
        refeRepresentMiddleware.callback.addView(field, params);
        field.setTag(Boolean.FALSE);
        field.addTextChangedListener(new EditTextWatcher(this, field));
        field.setOnFocusChangeListener(new EditFocusListener(this, field));
        field.setOnKeyListener(new EnterKeyListener(this, field));
        field.setOnEditorActionListener(new EditorActionListener(this, field));
        // A later field with the same key replaces this one in the map, but nothing here removes
        // the earlier field from the layout.
        refeRepresentMiddleware.views.put(key, field);
    }
}
