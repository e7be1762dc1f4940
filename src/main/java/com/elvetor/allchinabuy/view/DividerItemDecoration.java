/*
 * Draws a one-pixel line after each visible child of a RecyclerView laid out in one direction.
 * getItemOffsets reserves that pixel below each item for VERTICAL, or to its right for HORIZONTAL.
 * onDraw then paints into that gap beneath the children. The orientation passed in must match the
 * layout manager's, or the lines land in the wrong place.
 */
package com.elvetor.allchinabuy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.allchinabuy.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private int mOrientation;
    private Paint mPaint;
    private int mItemSize = 1; //分割线的大小 默认是1

    public DividerItemDecoration(Context context, int orientation) {
        mOrientation = orientation;
        // Any value other than VERTICAL or HORIZONTAL throws IllegalArgumentException, and the
        // constructor does not complete.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("please input right params");
        }
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(context.getResources().getColor(R.color.line_gray_2));
        mPaint.setStyle(Paint.Style.FILL);

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        // The line spans the parent's width inside its left and right padding.
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: a child whose bottom is at 200 with a bottomMargin of 8 gets a line from
            // 208 to 209. Every attached child is drawn, so the last item gets a line too.
            final int top = child.getBottom() + layoutParams.bottomMargin;
            final int bottom = top + mItemSize;
            c.drawRect(left, top, right, bottom, mPaint);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Mirrors drawVertical: the line sits just past the child's right margin and spans the
            // parent's padded height.
            final int left = child.getRight() + layoutParams.rightMargin;
            final int right = left + mItemSize;
            c.drawRect(left, top, right, bottom, mPaint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // The reserved size equals mItemSize, so the drawn rectangle fills exactly the
            // reserved gap.
            outRect.set(0, 0, 0, mItemSize);
        } else {
            outRect.set(0, 0, mItemSize, 0);
        }
    }
}
