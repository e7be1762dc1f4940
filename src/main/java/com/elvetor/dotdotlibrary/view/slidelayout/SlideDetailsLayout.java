/*
 * Stacks its children vertically, each one the size of the layout, and shifts the whole stack by a
 * pixel offset. The touch methods decide when a vertical drag belongs to the layout rather than to
 * the page's own scrolling, and turn that drag into mOffset. On release, mOffset is animated
 * either back to 0 or by a full height; mStatus and the listener change only when the animation
 * ends. onLayout places the pages from mStatus and mOffset, so every change goes through
 * requestLayout.
 */
package com.elvetor.dotdotlibrary.view.slidelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Holds two full-height pages, the front (first child) and the details behind it (second child).
 * Pulling up past the end of the front page slides the details in (OPEN); pulling down at the top
 * of the details slides the front back (CLOSE). A disabled layout does not slide.
 */
public class SlideDetailsLayout extends ViewGroup {

    public enum Status {
        OPEN, CLOSE
    }

    public interface OnSlideDetailsListener {
        /**
         * Called once per finished page switch with the new status, and never for a pull that
         * falls back.
         */
        void onStatucChanged(Status status);
    }

    /**
     * Share of the height a pull must pass to switch pages.
     */
    private static final float SWITCH_PERCENT = 0.2f;

    /**
     * Distance in pixels a finger must move before a drag can start, taken from the platform's
     * touch slop.
     */
    private final int mTouchSlop;
    private OnSlideDetailsListener mOnSlideDetailsListener;
    private Status mStatus = Status.CLOSE;
    /**
     * Pixel shift of the pages from their rest position. It runs from 0 to -height while pulling
     * up from CLOSE, and from 0 to +height while pulling down from OPEN.
     */
    private float mOffset;
    /**
     * Y of the last ACTION_DOWN; every drag distance is measured from it.
     */
    private float mDownY;
    /**
     * True once the current gesture belongs to this layout; it is reset on each ACTION_DOWN and on
     * release.
     */
    private boolean mDragging;

    public SlideDetailsLayout(Context context) {
        this(context, null);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        mOnSlideDetailsListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the given size whatever the spec mode, and forces every child to exactly that size
        // so each child fills one full page.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = getMeasuredHeight();
        // Top of the first child. For example, with height 1000, status OPEN and offset 300, the
        // front goes to -700 and the details to 300.
        int top = (int) (mStatus == Status.OPEN ? -height + mOffset : mOffset);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, top, getMeasuredWidth(), top + height);
            // Each child sits one full height below the previous one. Only children 0 and 1 are
            // ever chosen as the current page.
            top += height;
        }
    }

    private View getCurrentPage() {
        return getChildAt(mStatus == Status.OPEN ? 1 : 0);
    }

    /**
     * True when a pull of the given sign may start: up on the front page once it cannot scroll
     * further down, down on the details page once it is back at its top.
     */
    private boolean canSlide(float dy) {
        // No sliding when disabled or without both pages.
        if (!isEnabled() || getChildCount() < 2) {
            return false;
        }
        if (mStatus == Status.CLOSE) {
            // A negative dy is a pull up, which needs the front page and everything inside it to
            // be unable to scroll further down.
            return dy < 0 && !canScroll(getCurrentPage(), 1);
        }
        return dy > 0 && !canScroll(getCurrentPage(), -1);
    }

    /**
     * True when the view, or a shown view inside it, can still scroll in the direction (-1 up, 1
     * down).
     */
    public static boolean canScroll(View view, int direction) {
        // A hidden view counts as unable to scroll, and its children are not checked.
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        // A group that cannot scroll itself still counts if any shown descendant can. A list
        // nested in the page therefore blocks the slide until it reaches its end.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts undecided, and children get the events until a move passes
                // the slop in an allowed direction.
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (Math.abs(dy) > mTouchSlop && canSlide(dy)) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture from the child: the child gets
        // ACTION_CANCEL, and later events come to onTouchEvent.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                // Claiming ACTION_DOWN keeps later events of a touch that no child took coming
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                // The same test as in onInterceptTouchEvent, for gestures that reached here
                // without being intercepted first.
                if (!mDragging && Math.abs(dy) > mTouchSlop && canSlide(dy)) {
                    mDragging = true;
                }
                if (mDragging) {
                    // The page only moves toward the other page, at half the finger speed.
                    mOffset = mStatus == Status.CLOSE ? Math.min(0, dy / 2) : Math.max(0, dy / 2);
                    // For example, a 400 px pull up from CLOSE gives mOffset -200. Moving back
                    // past the start point clamps to 0 instead of moving the other way.
                    requestLayout();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // Switches only past 20% of the height. With 1000 px, a final offset of -250
                    // switches and -150 falls back.
                    finishSlide(Math.abs(mOffset) > getMeasuredHeight() * SWITCH_PERCENT);
                }
                return true;
            default:
                // Every event is claimed so that the gesture keeps coming here.
                return true;
        }
    }

    private void finishSlide(final boolean switchPage) {
        // A switch ends a full height toward the other page: -height from CLOSE, +height from
        // OPEN. A fall back ends at 0.
        float target = switchPage ? (mStatus == Status.CLOSE ? -getMeasuredHeight() : getMeasuredHeight()) : 0;
        // Starts from the current offset, so the pages carry on from where the finger left them.
        ValueAnimator animator = ValueAnimator.ofFloat(mOffset, target);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mOffset = (float) animation.getAnimatedValue();
                requestLayout();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The offset is cleared together with the status change so the pages stay where
                // they are. For example, CLOSE at -1000 becomes OPEN at 0, and both put the
                // details at the top.
                mOffset = 0;
                if (switchPage) {
                    mStatus = mStatus == Status.CLOSE ? Status.OPEN : Status.CLOSE;
                    if (mOnSlideDetailsListener != null) {
                        mOnSlideDetailsListener.onStatucChanged(mStatus);
                    }
                }
                requestLayout();
            }
        });
        animator.start();
    }
}
