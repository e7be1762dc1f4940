/*
 * Password input that switches between hidden and shown text when its end icon is tapped. A single
 * flag drives both the input type and the icon that is drawn. applyPasswordVisible writes both
 * from that flag, first in the constructor and again after each toggle in onTouchEvent.
 */
package com.elvetor.dotdotlibrary.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.elvetor.allchinabuy.R;

/**
 * Password field with an eye icon at its end; tapping the icon shows or hides the password.
 */
public class PasswordEditText extends AppCompatEditText {

    /**
     * False at start, so the field opens with the password hidden.
     */
    private boolean mPasswordVisible;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyPasswordVisible();
    }

    private void applyPasswordVisible() {
        // The cursor is saved because setInputType can move it. A negative value means there is no
        // selection, and then nothing is restored.
        int selection = getSelectionEnd();
        setInputType(InputType.TYPE_CLASS_TEXT | (mPasswordVisible
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        Drawable eye = ContextCompat.getDrawable(getContext(), mPasswordVisible
                ? R.drawable.password_edit_text_visible : R.drawable.password_edit_text_hidden);
        // Drawables passed to setCompoundDrawables need their bounds set by hand; the intrinsic
        // size is used here.
        eye.setBounds(0, 0, eye.getIntrinsicWidth(), eye.getIntrinsicHeight());
        Drawable[] drawables = getCompoundDrawables();
        // Only the right slot is replaced; the left, top and bottom drawables already set are
        // kept.
        setCompoundDrawables(drawables[0], drawables[1], eye, drawables[3]);
        if (selection >= 0) {
            setSelection(selection);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable eye = getCompoundDrawables()[2];
        if (event.getAction() == MotionEvent.ACTION_UP && eye != null
                && event.getX() >= getWidth() - getPaddingRight() - eye.getIntrinsicWidth()) {
            mPasswordVisible = !mPasswordVisible;
            applyPasswordVisible();
            return true;
        }
        // Every other touch goes to normal editing, including the ACTION_DOWN of a tap on the
        // icon.
        return super.onTouchEvent(event);
    }
}
