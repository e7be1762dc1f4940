/*
 * Lays children out left to right and starts a new row when the next child, margins included,
 * would pass the available width. onMeasure adds up the row widths and heights to size the view.
 * onLayout repeats the same row breaking against the measured width so that positions match the
 * measurement. Children must carry MarginLayoutParams, and the generateLayoutParams overrides make
 * sure of that for XML and addView.
 */
package com.elvetor.allchinabuy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class MyFlowLayout extends ViewGroup {
    public MyFlowLayout(Context context) {
        this(context, null);
    }
    
    public MyFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public MyFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    /**
     * Converts any params passed in to MarginLayoutParams so the casts in onMeasure and onLayout
     * succeed.
     */
    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }
    
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }
    
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params default to match_parent in both directions.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The dimension set by super is only provisional. It is replaced at the end of this
        // method.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        
        // With EXACTLY mode the parent's size is reported as is. Otherwise the computed content
        // size is reported.
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        
        // 用于保存所有的行的高度 和   所有行的宽度的最大值
        int height = 0;
        int width = 0;
        
        
        // lineWidth and lineHeight track the current row, while width and height hold totals of
        // the finished rows.
        int lineWidth = 0;
        int lineHeight = 0;
        
        int cCount = getChildCount();
        
        for (int i = 0; i < cCount; i++) {
            View childView = getChildAt(i);
            // 测量单个Item的宽高
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            // 得到layoutParams
            MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
            int childWidth = childView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = childView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // Example with sizeWidth 300 and children 120, 120, 100 wide: 120 and 240 fit. 240 +
            // 100 = 340 exceeds 300, so width becomes 240 and the third child opens a new row 100
            // wide.
            if (lineWidth + childWidth > sizeWidth) {
                // 折行
                width = Math.max(lineWidth, width);// 取到每行最大的宽度
                lineWidth = childWidth; // 重新开启一行, 新的行的宽度为childWidth
                height += lineHeight;
                lineHeight = childHeight; // 重新赋行高
            } else {
                // 不换行
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight); // 比较并获取最大的行高
            }
            // The last row is never closed by a wrap, so it is added here. With no children the
            // loop never runs, and the size falls to 0 × 0 unless the mode is EXACTLY.
            if (i == cCount - 1) {
                height += lineHeight;
                width = Math.max(width, lineWidth);
            }
        }
        
        //  wrap_content
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width,
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height);
    }
    
    /**
     * 按顺序从左到右排列子View，超出宽度时换行。
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int cCount = getChildCount();
        
        // Here the child is added before the test, unlike onMeasure. Every row built in onMeasure
        // is no wider than the measured width, so it also fits here.
        int lineWidth = 0;
        int lineHeight = 0;
        
        // ct is the top of the current row and cl is the left edge of the next slot. Both are
        // relative to this view, and padding is not added.
        int ct = 0;
        int cl = 0;
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            
            lineWidth = lineWidth + childWidth;
            
            if (lineWidth > getMeasuredWidth()) {
                // 折行
                ct += lineHeight;
                lineWidth = childWidth;
                lineHeight = childHeight;
                cl = 0;
            } else {
                lineHeight = Math.max(lineHeight, childHeight);//LineHeight用于换行时赋值
            }
            
            // Margins offset the child inside its slot. cl then advances by the full width
            // including both margins.
            int childLeft = cl + lp.leftMargin;
            int childTop = ct + lp.topMargin;
            child.layout(childLeft, childTop, child.getMeasuredWidth() + childLeft,
                    child.getMeasuredHeight() + childTop);
            
            cl += childWidth;
        }
    }
}
