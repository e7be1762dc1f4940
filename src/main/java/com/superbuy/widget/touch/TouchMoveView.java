/*
 * Lets the user drag the view inside its parent by changing its translation, never its layout
 * position, and treats a touch that stays within the system touch slop as a click. ACTION_DOWN
 * records the finger's raw screen position and the current translation. ACTION_MOVE adds the
 * finger's offset to that start and clamps it per axis, and ACTION_UP clicks only when no drag
 * started. setType chooses the axes and the margin kept from the parent's edges; both start at
 * zero, so by default the view moves both ways right up to the edges.
 */
package com.superbuy.widget.touch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * A floating button the user can drag within its parent. A touch that does not move past the
 * touch slop is a click.
 */
public class TouchMoveView extends RelativeLayout {

    /**
     * Drag directions for setType.
     */
    public static final int TYPE_HORIZONTAL = 1;
    public static final int TYPE_VERTICAL = 2;

    /**
     * Read once from the system configuration, so it is already scaled to the screen density.
     */
    private final int mTouchSlop;
    private int mType;
    private int mEdgeMargin;
    /**
     * Raw coordinates are relative to the screen, so they stay steady while the translated view
     * moves under the finger; view-relative coordinates would shift with every translation.
     */
    private float mDownRawX;
    private float mDownRawY;
    private float mDownTranslationX;
    private float mDownTranslationY;
    private boolean mMoving;

    public TouchMoveView(Context context) {
        this(context, null);
    }

    public TouchMoveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchMoveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * @param type       TYPE_HORIZONTAL or TYPE_VERTICAL limits dragging to that axis; any other
     *                   value lets the view move both ways
     * @param edgeMargin pixels kept between the view and its parent's edges
     */
    public void setType(int type, int edgeMargin) {
        mType = type;
        mEdgeMargin = edgeMargin;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every touch is handled here so the children cannot swallow a drag.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mDownTranslationX = getTranslationX();
                mDownTranslationY = getTranslationY();
                mMoving = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownRawX;
                float dy = event.getRawY() - mDownRawY;
                // Once past the slop, the drag stays on until the next ACTION_DOWN. Example with a
                // slop of 8: an offset of (5, 6) is about 7.8 and still counts as a tap, while (6,
                // 6) is about 8.5 and starts a drag. The view then jumps the full offset from its
                // start, not the offset minus the slop.
                if (!mMoving && Math.hypot(dx, dy) > mTouchSlop) {
                    mMoving = true;
                }
                if (mMoving) {
                    if (mType != TYPE_VERTICAL) {
                        // getLeft() is the free space before the view and the parent's width minus
                        // getRight() the free space after it, both in the parent's coordinates.
                        setTranslationX(clamp(mDownTranslationX + dx, getLeft(), ((View) getParent()).getWidth() - getRight()));
                    }
                    if (mType != TYPE_HORIZONTAL) {
                        setTranslationY(clamp(mDownTranslationY + dy, getTop(), ((View) getParent()).getHeight() - getBottom()));
                    }
                }
                return true;
            // A drag never clicks. ACTION_CANCEL falls to default, so a cancelled touch neither
            // clicks nor resets mMoving before the next down.
            case MotionEvent.ACTION_UP:
                if (!mMoving) {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Keeps the translation so the view stays edgeMargin inside the parent, given the free space
     * before and after the view.
     */
    private float clamp(float translation, int spaceBefore, int spaceAfter) {
        // Example: parent 1080 wide, view from 900 to 1000, margin 16: min = 16 - 900 = -884 and
        // max = 80 - 16 = 64, so a requested +100 becomes 64 and the right edge sits at 1064. If
        // the margin is larger than the space, min passes max and the result is min.
        float min = mEdgeMargin - spaceBefore;
        float max = spaceAfter - mEdgeMargin;
        return Math.max(min, Math.min(max, translation));
    }
}
