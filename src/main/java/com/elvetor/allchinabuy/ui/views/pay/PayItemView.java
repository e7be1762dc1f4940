/*
 * Draws up to two single-line texts, each centered horizontally, with content, size, color and top
 * offset read from the PayItemView styleable attributes. The constructor reads the attributes and
 * then builds one Paint for each text; onDraw measures each non-empty text and places it using its
 * own margin and size.
 */
package com.elvetor.allchinabuy.ui.views.pay;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.elvetor.allchinabuy.R;

/**
 * 单个item编辑展示View
 */

public class PayItemView extends View {

    private Paint mPaint1;
    private Paint mPaint2;

    private String mt1;
    private String mt2;

    private int mMargin1;
    private int mMargin2;

    private int mTextSize1;
    private int mTextSize2;

    private int mColor1;
    private int mColor2;

    public PayItemView(Context context) {
        this(context, null);
    }

    public PayItemView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayItemView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PayItemView);

        mt1 = ta.getString(R.styleable.PayItemView_pay_item_txt_1);
        mt2 = ta.getString(R.styleable.PayItemView_pay_item_txt_2);

        // Margins and text sizes default to 0, so a missing size attribute gives a text size of
        // zero.
        mMargin1 = ta.getDimensionPixelOffset(R.styleable.PayItemView_pay_item_margin_1, 0);
        mMargin2 = ta.getDimensionPixelOffset(R.styleable.PayItemView_pay_item_margin_2, 0);

        mTextSize1 = ta.getDimensionPixelOffset(R.styleable.PayItemView_pay_item_text_size_1, 0);
        mTextSize2 = ta.getDimensionPixelOffset(R.styleable.PayItemView_pay_item_text_size_2, 0);

        // Both colors fall back to the same dark gray when their attribute is absent.
        mColor1 = ta.getColor(R.styleable.PayItemView_pay_item_txt_color_1, 0xFF333333);
        mColor2 = ta.getColor(R.styleable.PayItemView_pay_item_txt_color_2, 0xFF333333);

        ta.recycle();
        // init must run after the attributes are read, because each Paint copies the color and
        // size at the moment it is created.
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = canvas.getWidth();
        canvas.getHeight();
        float x1, x2;
        int y1, y2;

        // A null or empty text is skipped. x halves the free width and y is the baseline at margin
        // plus text size. For example, a width of 300, a measured text of 100, a margin of 10 and
        // a size of 30 draw at x=100 and y=40.
        if (!(TextUtils.isEmpty(mt1))) {
            float measureText1 = mPaint1.measureText(mt1);
            x1 = (width - measureText1) / 2;
            y1 = mMargin1 + mTextSize1;
            canvas.drawText(mt1, x1, y1, mPaint1);
        }

        if (!(TextUtils.isEmpty(mt2))) {
            float measureText2 = mPaint2.measureText(mt2);
            x2 = (width - measureText2) / 2;
            y2 = mMargin2 + mTextSize2;
            canvas.drawText(mt2, x2, y2, mPaint2);
        }
    }

    private void init() {
        mPaint1 = new Paint();
        mPaint1.setColor(mColor1);
        mPaint1.setTextSize(mTextSize1);
        mPaint1.setAntiAlias(true);

        mPaint2 = new Paint();
        mPaint2.setColor(mColor2);
        mPaint2.setTextSize(mTextSize2);
        mPaint2.setAntiAlias(true);
    }
}
