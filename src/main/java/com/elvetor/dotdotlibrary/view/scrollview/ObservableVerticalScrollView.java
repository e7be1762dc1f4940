/*
 * ScrollView that passes each new vertical scroll offset to one optional listener. The listener is
 * set through setOnScrollListener, and each call replaces the previous one.
 */
package com.elvetor.dotdotlibrary.view.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports its vertical scroll position to a listener on every scroll change.
 */
public class ObservableVerticalScrollView extends ScrollView {

    public interface OnScrollListener {
        void onScrollY(int scrollY);
    }

    /**
     * At most one listener is held; null means changes are not reported.
     */
    private OnScrollListener mOnScrollListener;

    public ObservableVerticalScrollView(Context context) {
        super(context);
    }

    public ObservableVerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableVerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Super runs first. t is the new top offset in pixels, 0 at the top, and it is passed on
        // even when only the horizontal offset changed.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrollY(t);
        }
    }
}
