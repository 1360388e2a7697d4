package solraLin.clonPse.chainLockRes;

import android.widget.FrameLayout;

class EditFieldCreator implements Runnable {

    final float textSize;

    final int left;

    final int top;

    final int width;

    final int height;

    final int key;

    EditFieldCreator(
        float f,
        int i,
        int j,
        int k,
        int l,
        int i1
    ) {
        textSize = f;
        left = i;
        top = j;
        width = k;
        height = l;
        key = i1;
    }

    @Override
    public void run() {
        ConfigurableEditText field = new ConfigurableEditText(refeRepresentMiddleware.activity);
        field.setFocusable(true);
        field.setFocusableInTouchMode(true);
        field.setInputFlag(5);
        field.setInputMode(6);
        field.setReturnKey(0);
        field.setHintTextColor(-7829368);
        field.setVisibility(8);
        field.setBackgroundColor(0);
        field.setTextColor(-1);
        field.setSingleLine();
        field.applyTextSize(textSize);
        field.setPadding(refeRepresentMiddleware.dpToPx(textSize), 0, 0, 0);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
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
        refeRepresentMiddleware.views.put(key, field);
    }
}
