/*
 * Stores two colours and a flag. onDraw turns them into a horizontal LinearGradient across the
 * current width and installs it as the text paint's shader before the normal draw, so the gradient
 * follows size changes.
 */
package com.superbuy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose text is filled with a left-to-right colour gradient once one is set.
 */
public class ColorGradientTextView extends AppCompatTextView {

    private boolean mHasGradient;
    private int mStartColor;
    private int mEndColor;

    public ColorGradientTextView(Context context) {
        super(context);
    }

    public ColorGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorGradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both values are colours, not resource ids.
     */
    public void setGrandientColor(int startColor, int endColor) {
        // Nothing here clears the flag, so once a gradient is set it stays; a later call only
        // changes the colours.
        mHasGradient = true;
        mStartColor = startColor;
        mEndColor = endColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mHasGradient) {
            // Rebuilt on every draw from getWidth(). With width 200 the start colour sits at x 0
            // and the end colour at x 200; CLAMP paints anything past that in the end colour.
            getPaint().setShader(new LinearGradient(0, 0, getWidth(), 0, mStartColor, mEndColor, Shader.TileMode.CLAMP));
        }
        super.onDraw(canvas);
    }
}
