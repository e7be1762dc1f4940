/*
 * Image span that reserves extra horizontal space before and after its drawable. It draws the
 * drawable vertically centred on the text line rather than on the baseline. getSize widens the
 * span by both margins, and draw shifts the drawable right by the left margin.
 */
package com.elvetor.allchinabuy.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class MyImageSpan extends ImageSpan {
    private final int mMarginLeft;
    private final int mMarginRight;

    /**
     * Default constructor, mMarginLeft = 0, mMarginRight = 0
     */
    public MyImageSpan(Drawable drawable) {
        this(drawable, 0, 0);
    }

    /**
     * Constructor.
     */
    public MyImageSpan(Drawable drawable, int marginLeft, int marginRight) {
        super(drawable);
        mMarginLeft = marginLeft;
        mMarginRight = marginRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
        Paint paint) {
        Drawable b = getDrawable();
        FontMetricsInt fm = paint.getFontMetricsInt();
        // Takes the midpoint of the ascent and descent lines and subtracts half the drawable's
        // height. For example, y=100, ascent −30 and descent 8 give (108+70)/2 = 89. A drawable 20
        // high then starts at 79.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
        x = x + mMarginLeft;
        // The canvas is saved and restored so the translation does not shift later text drawing.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, FontMetricsInt fm) {
        // Drawable width from super plus both margins. The right margin only leaves empty space
        // after the image.
        return mMarginLeft + super.getSize(paint, text, start, end, fm) + mMarginRight;
    }

    private WeakReference<Drawable> mDrawableRef;

    /**
     * Returns the drawable held by the weak reference, fetching and caching it again after it has
     * been cleared.
     */
    private Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = mDrawableRef;
        Drawable d = null;
        if (wr != null)
            d = wr.get();
        if (d == null) {
            d = getDrawable();
            mDrawableRef = new WeakReference<Drawable>(d);
        }
        return d;
    }
}
