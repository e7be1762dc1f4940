/*
 * Draws a six-cell password box: an outer rectangle divided by five vertical lines into square
 * cells, with one filled dot for each character of the current password. setPassword stores the
 * text and asks for a redraw. The cell size and dot radius come from dimension resources, while
 * the dot color and stroke width come from PayPwd attributes.
 */
package com.elvetor.allchinabuy.ui.views.pay;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.elvetor.allchinabuy.R;

/**
 * 密码框
 */

public class PayPasswordRectView extends View {
    private String password = "";

    private int singleWidth;
    private int pswRadius;//密码半径

    private Paint mRectFPaint;//矩形框画笔
    private Paint mCirclePaint;//圆画笔

    private int mStokeWidth;

    private int mColor;

    public PayPasswordRectView(Context context) {
        this(context, null);
    }

    public PayPasswordRectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayPasswordRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PayPwd);

        mColor = ta.getColor(R.styleable.PayPwd_pay_pwd_color, 0xFF333333);
        // The stroke width defaults to 3 px when the attribute is absent, and it is used for the
        // frame and the dividers.
        mStokeWidth = ta.getDimensionPixelOffset(R.styleable.PayPwd_pay_pwd_stroke_width, 3);

        ta.recycle();
        init();
    }

    private void init() {
        setBackgroundColor(getResources().getColor(R.color.white));

        singleWidth = getResources().getDimensionPixelSize(R.dimen.dm88);
        // The radius is half of that dimension, so the dimension gives the dot's diameter.
        pswRadius = getResources().getDimensionPixelSize(R.dimen.dm28) / 2;

        mRectFPaint = new Paint();
        // The frame and dividers use a fixed resource color; only the dots follow the
        // pay_pwd_color attribute.
        mRectFPaint.setColor(getContext().getResources().getColor(R.color.txt_gray_4));
        mRectFPaint.setStyle(Paint.Style.STROKE);
        mRectFPaint.setStrokeWidth(mStokeWidth);

        mCirclePaint = new Paint();
        mCirclePaint.setColor(mColor);
        mCirclePaint.setStyle(Paint.Style.FILL);
        mCirclePaint.setStrokeWidth(15);
    }

    public void setPassword(String mCurrentText) {
        this.password = mCurrentText;
        invalidate();
    }

    /**
     * A null password counts as zero dots.
     */
    private int getCount() {
        return (password == null) ? 0 : password.length();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //绘制矩形
        float endY = singleWidth - mStokeWidth;
        // The rectangle is six cells wide and one stroke width shorter than a cell. For example,
        // with 100 px cells and a 3 px stroke it spans 600 by 97.
        float endX = singleWidth * 6;
        canvas.drawRect(0, 0, endX, endY, mRectFPaint);


        // The 20 floats are five segments of four values (x0, y0, x1, y1), giving vertical lines
        // at one to five cell widths that run from the top down to one cell width.
        float[] lines = new float[20];
        int x = singleWidth;
        int y = 0;
        lines[0] = x;
        lines[1] = y;
        lines[2] = singleWidth;
        lines[3] = singleWidth;
        lines[4] = singleWidth * 2;
        lines[5] = y;
        lines[6] = singleWidth * 2;
        lines[7] = singleWidth;
        lines[8] = singleWidth * 3;
        lines[9] = y;
        lines[10] = singleWidth * 3;
        lines[11] = singleWidth;
        lines[12] = singleWidth * 4;
        lines[13] = y;
        lines[14] = singleWidth * 4;
        lines[15] = singleWidth;
        lines[16] = singleWidth * 5;
        lines[17] = y;
        lines[18] = singleWidth * 5;
        lines[19] = singleWidth;

        canvas.drawLines(lines, mRectFPaint);

        int count = getCount();
        // Dot i is centered in cell i. With 100 px cells, the centers fall at x = 50, 150, 250 and
        // so on, all at y = 50.
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(singleWidth / 2 + i * singleWidth, singleWidth / 2, pswRadius, mCirclePaint);
        }
    }
}
