/*
 * Overrides the scroll-state callback so that the moment a touch drag begins, the soft keyboard of
 * this view's window is dismissed. Flings and programmatic scrolls report other states and leave
 * the keyboard open.
 */
package com.superbuy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that closes the soft keyboard as soon as the user starts dragging the list.
 */
public class MoveCloseKeyBordRecyclerView extends RecyclerView {

    public MoveCloseKeyBordRecyclerView(Context context) {
        super(context);
    }

    public MoveCloseKeyBordRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MoveCloseKeyBordRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only the change into SCROLL_STATE_DRAGGING triggers this, so one drag hides the keyboard
        // once rather than on every scrolled pixel.
        if (state == SCROLL_STATE_DRAGGING) {
            InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The window token is used, so whichever field in the window holds the keyboard loses
            // it, not only one inside this list.
            manager.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }
}
