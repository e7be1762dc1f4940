/*
 * Builds its paint once, scaled by screen density, and rebuilds the path on every draw from the
 * current size so the line follows layout changes. The line runs through the centre along the
 * longer side, and a square view gets a horizontal line.
 */
package com.superbuy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dashed divider line: horizontal through the middle of the view, or vertical when the view is
 * taller than wide.
 */
public class DashLineView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public DashLineView(Context context) {
        this(context, null);
    }

    public DashLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are dp multiplied by density: at a density of 3 the stroke is 3 px, each dash 12
        // px and each gap 9 px.
        float density = getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        // A fixed grey; no setter or attribute changes it.
        mPaint.setColor(0xffdddddd);
        mPaint.setStrokeWidth(density);
        mPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The path is reused between draws, so it must be reset or each frame would add another
        // segment.
        mPath.reset();
        if (getHeight() > getWidth()) {
            mPath.moveTo(getWidth() / 2f, 0);
            mPath.lineTo(getWidth() / 2f, getHeight());
        } else {
            mPath.moveTo(0, getHeight() / 2f);
            mPath.lineTo(getWidth(), getHeight() / 2f);
        }
        canvas.drawPath(mPath, mPaint);
    }
}
