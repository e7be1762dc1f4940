// Stands in for com.lzy.widget.HeaderScrollHelper of the unserved com.lzy.widget view library:
// only the members this project calls, written from its callers.
package com.lzy.widget;

import android.view.View;

/**
 * Tells a HeaderViewPager which view scrolls below its header.
 */
public class HeaderScrollHelper {

    public interface ScrollableContainer {
        View getScrollableView();
    }

    private ScrollableContainer mCurrentScrollableContainer;

    public void setCurrentScrollableContainer(ScrollableContainer scrollableContainer) {
        mCurrentScrollableContainer = scrollableContainer;
    }

    /**
     * True when the scrollable view is missing or shows its top, so the header may scroll back.
     */
    public boolean isTop() {
        View view = mCurrentScrollableContainer == null ? null : mCurrentScrollableContainer.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }
}
