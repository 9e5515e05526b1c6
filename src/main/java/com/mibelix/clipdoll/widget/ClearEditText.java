/*
 * Watches its own text to add or remove the right compound drawable, and treats a touch released
 * over the right padding band as a tap on that drawable. The drawable captured at construction is
 * the only clear icon and is put back each time text appears.
 */
package com.mibelix.clipdoll.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * EditText whose right drawable (set in the layout) shows while it has text and clears the text
 * when tapped.
 */
public class ClearEditText extends EditText implements TextWatcher {
    private Drawable clearDrawable;

    /**
     * This is the only constructor, so the view can be inflated from a layout but not created with
     * just a Context.
     */
    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 2 is the right drawable in left, top, right, bottom order. It is saved here
        // because the slot is emptied whenever the field is empty.
        clearDrawable = getCompoundDrawables()[2];
        addTextChangedListener(this);
        // Matches the icon to any text already set from the layout.
        setClearIconVisible(length() > 0);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // setCompoundDrawables uses each drawable's existing bounds, which drawables taken from
        // getCompoundDrawables already have.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getTotalPaddingRight covers the drawable's width plus padding, and the check applies
        // only while the icon is shown. In a 300 px wide view with 48 px of total right padding, a
        // release at x above 252 clears the text.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            setText("");
        }
        // The event still goes to EditText, so focus and cursor handling carry on.
        return super.onTouchEvent(event);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // Runs on every edit, including setText(""), so clearing the text also hides the icon.
        setClearIconVisible(s.length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
