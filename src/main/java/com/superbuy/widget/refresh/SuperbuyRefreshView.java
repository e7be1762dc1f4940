/*
 * Takes over a downward drag once it passes the touch slop and the content cannot scroll further
 * up. It then moves the content with setTranslationY and shows a centred ProgressBar while the
 * offset is above zero. A release past the trigger distance holds the content at that distance,
 * sets mRefreshing and calls the listener; a shorter one snaps the content back. While a refresh
 * is running no new pull can start, until completeRefresh clears the flag and the offset.
 */
package com.superbuy.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.elvetor.dotdotlibrary.view.slidelayout.SlideDetailsLayout;

/**
 * Pull-to-refresh container. Pulling its content down from the top past a threshold shows a
 * progress indicator and calls OnRefreshListener.onTopRefresh; completeRefresh puts the content
 * back.
 */
public class SuperbuyRefreshView extends FrameLayout {

    public interface OnRefreshListener {
        void onTopRefresh();
    }

    private final int mTouchSlop;
    /**
     * 64 dp in pixels: at a density of 2 this is 128 px.
     */
    private final int mTriggerDistance;
    private final ProgressBar mHeaderView;
    private OnRefreshListener mOnRefreshListener;
    private boolean mCanRefresh = true;
    private boolean mRefreshing;
    private boolean mDragging;
    private float mDownY;
    private float mOffset;

    public SuperbuyRefreshView(Context context) {
        this(context, null);
    }

    public SuperbuyRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperbuyRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (64 * getResources().getDisplayMetrics().density);
        mHeaderView = new ProgressBar(context);
        mHeaderView.setVisibility(GONE);
        // The indicator is a square half the trigger distance wide, placed a quarter of it below
        // the top; at density 2 it spans 32 to 96 px while a refresh holds the content 128 px
        // down.
        int size = mTriggerDistance / 2;
        LayoutParams params = new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        params.topMargin = size / 2;
        // getContentView skips this view by identity, so its position among the children does not
        // matter there.
        addView(mHeaderView, params);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    protected void setCanRefresh(boolean canRefresh) {
        mCanRefresh = canRefresh;
    }

    /**
     * Ends the refresh started by a pull and returns the content to its place.
     */
    public void completeRefresh() {
        mRefreshing = false;
        // moveContent(0) also hides the indicator; when no refresh is running this only resets the
        // offset.
        moveContent(0);
    }

    private boolean canStartPull() {
        View content = getContentView();
        // A pull starts only when refreshing is allowed, none is running, there is content, and
        // SlideDetailsLayout.canScroll reports false for direction -1 on it.
        return mCanRefresh && !mRefreshing && content != null && !SlideDetailsLayout.canScroll(content, -1);
    }

    /**
     * Returns the first child that is not the indicator; if there are several content children,
     * only that one moves.
     */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != mHeaderView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only downward travel counts, and the finger must move more than mTouchSlop below
                // the down point. Once this returns true, the rest of the gesture goes to
                // onTouchEvent and the child receives a cancel.
                if (!mDragging && ev.getY() - mDownY > mTouchSlop && canStartPull()) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                // Reached when no child consumed the down event; returning canStartPull decides
                // whether this view gets the rest of the gesture.
                return canStartPull();
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && ev.getY() - mDownY > mTouchSlop && canStartPull()) {
                    mDragging = true;
                }
                // At density 2, where the trigger is 128 px, a 300 px drag moves the content 150
                // px, past the trigger; a 600 px drag is capped at 256 px, and an upward drag is
                // clamped to 0.
                if (mDragging) {
                    // The content follows the finger at half speed, up to twice the trigger distance.
                    moveContent(Math.max(0, Math.min((ev.getY() - mDownY) / 2, mTriggerDistance * 2)));
                }
                // Moves are always consumed, even before the slop is crossed, so they are not
                // passed on.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // A CANCEL never starts a refresh, even past the threshold; the content goes
                    // back to 0 instead.
                    if (mOffset >= mTriggerDistance && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        mRefreshing = true;
                        // Snaps to exactly the trigger distance, so the indicator stays visible
                        // until completeRefresh.
                        moveContent(mTriggerDistance);
                        if (mOnRefreshListener != null) {
                            mOnRefreshListener.onTopRefresh();
                        }
                    } else {
                        moveContent(0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void moveContent(float offset) {
        mOffset = offset;
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(offset);
        }
        // The indicator's visibility follows the offset, so it shows during the whole drag and not
        // only while refreshing.
        mHeaderView.setVisibility(offset > 0 ? VISIBLE : GONE);
    }
}
