/*
 * Registers itself on the content view's layout observer when constructed; after every layout pass
 * it measures how much of the root view lies below the visible window frame, and it tells the
 * listener only when that changes between shown and hidden.
 */
package com.elvetor.bbs.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's window and reports when the soft keyboard opens or closes.
 */
public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyBoardListener {
        /**
         * @param keyboardHeight height of the keyboard in pixels, 0 when it closed
         */
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

    private final View mContentView;
    private KeyBoardListener mKeyBoardListener;
    /**
     * Last reported state; it starts false, so a keyboard already open at the first layout is
     * reported.
     */
    private boolean mShowing;

    public KeyboardChangeListener(Activity activity) {
        mContentView = activity.findViewById(android.R.id.content);
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setKeyBoardListener(KeyBoardListener keyBoardListener) {
        mKeyBoardListener = keyBoardListener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        mContentView.getWindowVisibleDisplayFrame(visible);
        int rootHeight = mContentView.getRootView().getHeight();
        // For example, a root of 2400 px with the visible frame ending at 1500 gives 900, and 900
        // > 600 counts as shown.
        int keyboardHeight = rootHeight - visible.bottom;
        // More than a quarter of the screen hidden means the keyboard is open.
        boolean showing = keyboardHeight > rootHeight / 4;
        // Layout passes happen often, so comparing with mShowing keeps repeated passes from
        // calling the listener again; a height change while the keyboard stays open is not
        // reported.
        if (showing != mShowing) {
            mShowing = showing;
            if (mKeyBoardListener != null) {
                mKeyBoardListener.onKeyboardChange(showing, showing ? keyboardHeight : 0);
            }
        }
    }
}
