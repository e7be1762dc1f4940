/*
 * Keeps the end compound drawable in step with focus and text. The text watcher and onFocusChanged
 * both call updateClearIcon, which shows the clear drawable only while the field is focused and
 * not empty. onTouchEvent treats an ACTION_UP that lands within the icon's width at the right edge
 * as a tap that clears the field.
 */
package com.superbuy.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.elvetor.allchinabuy.R;

/**
 * EditText with a clear icon at its end. The icon shows while the field has focus and text, and
 * a tap on it empties the field.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClearDrawable = ContextCompat.getDrawable(context, R.drawable.clear_edit_text_clear);
        // setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws with the bounds
        // already set, so without this the icon would have zero size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Text from XML is applied in the super constructor before the watcher exists, so this
        // call sets the starting state.
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    private void updateClearIcon() {
        boolean visible = hasFocus() && length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // Index 2 is the right drawable; the other three are passed back so a left, top or bottom
        // drawable from the layout survives.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Checks the right drawable that is actually set rather than focus and text, so a tap
        // clears only while the icon is showing.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // Example: width 600, right padding 24 and an icon 48 wide give iconStart 528, so an
            // up event at x 540 clears the field and one at x 500 falls through to normal
            // handling.
            int iconStart = getWidth() - getPaddingRight() - mClearDrawable.getIntrinsicWidth();
            if (event.getX() >= iconStart) {
                // Clearing fires onTextChanged, which hides the icon again.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
