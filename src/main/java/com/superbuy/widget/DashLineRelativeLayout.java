/*
 * Draws nothing extra until setDashLine builds a stroke paint. After that, dispatchDraw strokes a
 * dashed rectangle once the children have been drawn, so the border sits on top of them. Calling
 * setDashLine again replaces the paint.
 */
package com.superbuy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that draws a dashed border around itself once setDashLine has been called.
 */
public class DashLineRelativeLayout extends RelativeLayout {

    private Paint mPaint;

    public DashLineRelativeLayout(Context context) {
        super(context);
    }

    public DashLineRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DashLineRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Lengths are in pixels: each dash, each gap and the stroke width.
     */
    public void setDashLine(int dashWidth, int dashGap, int color, int strokeWidth) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(strokeWidth);
        // The intervals alternate on and off lengths, and phase 0 starts the pattern with a dash.
        mPaint.setPathEffect(new DashPathEffect(new float[]{dashWidth, dashGap}, 0));
        // ViewGroups set willNotDraw by default; clearing it makes the layout count as drawing
        // content of its own.
        setWillNotDraw(false);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mPaint != null) {
            // A stroke is centred on its path, so the rectangle is inset by half the stroke to
            // keep the whole line inside the view; with a stroke of 4 the edges are drawn at 2 and
            // at width minus 2.
            float inset = mPaint.getStrokeWidth() / 2;
            canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, mPaint);
        }
    }
}
