/*
 * attachToActivity moves the window's first decor child into this layout, and a ViewDragHelper
 * drags that child horizontally. Touches are intercepted only when EDGE_LEFT is among the enabled
 * flags, and the helper captures the content only for drags that begin on that edge. On release
 * the content settles either fully to the right or back to 0, advanced frame by frame by
 * computeScroll. Reaching the full width finishes the activity with no transition.
 */
package com.elvetor.module.core.ui.widget.swipebacklayout;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Wraps the activity's content so it can be dragged from a tracked edge; released past
 * FINISH_THRESHOLD the content slides out and the activity finishes. No edge is tracked until
 * setEdgeTrackingEnabled is called.
 */
public class SwipeBackLayout extends FrameLayout {
    /**
     * Edge flag for the left edge (same value as ViewDragHelper.EDGE_LEFT).
     */
    public static final int EDGE_LEFT = ViewDragHelper.EDGE_LEFT;

    /**
     * Fraction of the width past which a release with no horizontal velocity finishes; e.g. on a
     * 1080 px wide content, a drag beyond 324 px.
     */
    private static final float FINISH_THRESHOLD = 0.3f;

    private final ViewDragHelper mDragHelper;
    private Activity mActivity;
    private View mContentView;
    /**
     * Copy of the flags passed to the helper, read by the touch methods to test EDGE_LEFT; 0 until
     * setEdgeTrackingEnabled is called.
     */
    private int mEdgeFlag;
    /**
     * Last horizontal offset as a fraction of the content width, from 0 to 1; written by
     * onViewPositionChanged and read on release.
     */
    private float mScrollPercent;

    public SwipeBackLayout(Context context) {
        super(context);
        mDragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        mEdgeFlag = edgeFlags;
        mDragHelper.setEdgeTrackingEnabled(edgeFlags);
    }

    /**
     * Moves the window's content into this layout and puts this layout in its place.
     */
    public void attachToActivity(Activity activity) {
        mActivity = activity;
        // Must run after the subclass has set its content, which is why SwipeBackActivity calls it
        // from onPostCreate.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        decor.removeView(decorChild);
        addView(decorChild);
        mContentView = decorChild;
        // With its child removed, the decor now holds this layout in that child's place.
        decor.addView(this);
    }

    /**
     * Closes the activity with the content sliding out to the right.
     */
    public void scrollToFinishActivity() {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
            mActivity.overridePendingTransition(0, android.R.anim.slide_out_right);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Without the left edge enabled, touches pass straight through to the children.
        if ((mEdgeFlag & EDGE_LEFT) == 0) {
            return false;
        }
        return mDragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if ((mEdgeFlag & EDGE_LEFT) == 0) {
            return super.onTouchEvent(event);
        }
        mDragHelper.processTouchEvent(event);
        // Every event is consumed once tracking is on, so the helper sees the whole drag.
        return true;
    }

    @Override
    public void computeScroll() {
        // Moves a settle started in onViewReleased on by one frame and asks for another frame
        // until the settle ends.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the moved content can be captured, and only by a pointer that touched down on
            // the left edge.
            return child == mContentView && mDragHelper.isEdgeTouched(EDGE_LEFT, pointerId);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A non-zero range lets the helper treat horizontal moves as drags.
            return child.getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps the content between 0 and its own width: it can only move right, and never
            // past fully off screen.
            return Math.min(child.getWidth(), Math.max(left, 0));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // A zero width gives 0 instead of dividing by zero. At 1 the content is fully out, so
            // the activity finishes with no further animation.
            mScrollPercent = changedView.getWidth() == 0 ? 0 : Math.abs((float) left / changedView.getWidth());
            if (mScrollPercent >= 1 && mActivity != null && !mActivity.isFinishing()) {
                mActivity.finish();
                mActivity.overridePendingTransition(0, 0);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Any rightward fling finishes and any leftward fling returns; with no velocity the
            // threshold decides. Example: width 1000 released at 400 with xvel 0 gives 0.4 > 0.3,
            // so the content settles at 1000.
            int left = xvel > 0 || (xvel == 0 && mScrollPercent > FINISH_THRESHOLD) ? releasedChild.getWidth() : 0;
            mDragHelper.settleCapturedViewAt(left, 0);
            // Starts the frames that call computeScroll.
            invalidate();
        }
    }
}
