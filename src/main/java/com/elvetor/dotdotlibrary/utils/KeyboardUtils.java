/*
 * Watches every layout pass of a root view to tell whether the soft keyboard covers the window,
 * then shifts that view's content up or back by scrolling it.
 */
package com.elvetor.dotdotlibrary.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keyboard helpers.
 */
public class KeyboardUtils {

    /**
     * While the soft keyboard is open, scrolls main up just enough that the bottom of scroll sits
     * above the keyboard; scrolls it back when the keyboard closes.
     */
    public static void addLayoutListener(final View main, final View scroll) {
        // Each call adds one more listener, which then runs on every layout pass of main's view
        // tree.
        main.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                main.getWindowVisibleDisplayFrame(visible);
                int rootHeight = main.getRootView().getHeight();
                // The height of the window hidden below the visible frame. For example, a 2000 px
                // root with visible.bottom 1200 hides 800, which is more than 500, so the keyboard
                // counts as open.
                int hiddenHeight = rootHeight - visible.bottom;
                // More than a quarter of the screen hidden means the keyboard is open.
                if (hiddenHeight > rootHeight / 4) {
                    int[] location = new int[2];
                    scroll.getLocationInWindow(location);
                    // How far the bottom edge of scroll reaches past the visible frame, in window
                    // coordinates. Scrolling by that amount lifts the edge to the keyboard's top,
                    // and later passes then see an overlap of 0 or less and add nothing.
                    int overlap = location[1] + scroll.getHeight() - visible.bottom;
                    if (overlap > 0) {
                        main.scrollTo(0, main.getScrollY() + overlap);
                    }
                } else {
                    // Keyboard closed: main goes back to the unscrolled position, whatever the
                    // earlier offset was.
                    main.scrollTo(0, 0);
                }
            }
        });
    }
}
