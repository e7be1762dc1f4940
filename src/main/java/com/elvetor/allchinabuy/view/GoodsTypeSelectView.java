/*
 * Builds a vertically scrolling flow of text chips, one per string in the item list, and leaves
 * every selection decision to the callback. initItems must run after construction before any chip
 * exists. Each chip is tagged with its own string, so containItem, deleteItem and check can find
 * it later by text. Selected chips get white text on the blue shape and unselected ones get dark
 * grey text on the eee shape. The index set through setPosition is passed unchanged to every
 * callback, so the caller can tell which of several such views raised it.
 */
package com.elvetor.allchinabuy.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.module.core.views.AbstractTitleRelativeLayout;
import com.superbuy.widget.flowlayout.FlowLayout;

import java.util.List;

public class GoodsTypeSelectView extends AbstractTitleRelativeLayout {

    private int mPadding;
    private String mTitle;
    private List<String> mItemList;
    private FlowLayout flowLayout;
    private OnGoodsItemSelectCallback mCallabck;
    /**
     * Fixed pixel height of every chip, read from dm60; chip width wraps its text.
     */
    private int mTextHeight;

    public interface OnGoodsItemSelectCallback {

        /**
         * 是否选中,满足条件时改变选中样式
         */
        boolean isGoodsTypeSelected(String item);

        /**
         * 选中商品,满足条件时改变选中样式
         */
        boolean onGoodsItemSelect(String item,int position);

        /**
         * Called by check with the requested state and this view's position, before the chip is
         * restyled.
         */
        void onRefreshSelect(boolean isSelect,int position);
        /**
         *  初始化默认选中
         */
        void onInitGoodsSelect(String item,int position);
    }

    /**
     * Defaults to 0. Set it before initItems, because onInitGoodsSelect already reads it there.
     */
    private int mPosition;

    public void setPosition(int position){
        this.mPosition = position;
    }


    public GoodsTypeSelectView(Context context, String title, List<String> itemList, OnGoodsItemSelectCallback callback) {
        super(context);
        mTitle = title;
        mItemList = itemList;
        mCallabck = callback;
        // mPadding is the view's padding on three sides and each chip's margin on all four sides.
        // Doubled, it is also each chip's horizontal text padding. The bottom padding comes from
        // the flow layout instead.
        mPadding = context.getResources().getDimensionPixelOffset(R.dimen.dm14);
        mTextHeight = context.getResources().getDimensionPixelOffset(R.dimen.dm60);
        setPadding(mPadding, mPadding, mPadding, 0);
        // The flow layout sits inside a ScrollView, so rows beyond the visible height scroll
        // vertically.
        ScrollView scrollView = new ScrollView(context);
        flowLayout = new FlowLayout(context);
        flowLayout.setPadding(0, 0, 0, mPadding);
        scrollView.addView(flowLayout);
        addView(scrollView);
        scrollView.setVerticalScrollBarEnabled(false);
    }

    /**
     * 是否包含选项
     */
    public boolean containItem(String itemStr) {
        // An empty string or a list with no data returns false without searching.
        if (StringUtil.isEmpty(itemStr) || !ArrayUtil.hasData(mItemList)) {
            return false;
        }
        return mItemList.contains(itemStr);
    }

    /**
     * 取消选项的选中样式
     */
    public void deleteItem(String itemStr) {
        if (StringUtil.isEmpty(itemStr)) {
            return;
        }

        // findViewWithTag compares against the string tag set in initItems. It returns null before
        // initItems or for an unknown string, and nothing is restyled then. The callback is not
        // told.
        TextView tv = findViewWithTag(itemStr);
        if (tv != null) {
            tv.setTextColor(0xff333333);
            tv.setBackgroundResource(R.drawable.shape_corner_dm4_eee);
        }
    }

    public void check(String itemStr,boolean isSelect){
        // Acts only on strings in the list. It relies on initItems having created the matching
        // chip.
        if (mItemList.contains(itemStr)) {
            TextView tv = findViewWithTag(itemStr);
            mCallabck.onRefreshSelect(isSelect,mPosition);
            if(isSelect){
                tv.setTextColor(Color.WHITE);
                tv.setBackgroundResource(R.drawable.shape_corner_dm4_blue);
            }else{
                tv.setTextColor(0xff333333);
                tv.setBackgroundResource(R.drawable.shape_corner_dm4_eee);
            }

        }
    }

    /**
     * 添加选项
     */
    public void initItems(Context context) {

        int size = ArrayUtil.size(mItemList);
        for (int i = 0; i < size; i++) {
            // Declared final so the click listener below can capture both the item and its chip.
            final String item = mItemList.get(i);
            final TextView textView = new TextView(context);
            textView.setPadding(mPadding * 2, 0, mPadding * 2, 0);
            textView.setGravity(Gravity.CENTER);
            // The initial style comes from isGoodsTypeSelected. Each initially selected item is
            // also reported through onInitGoodsSelect with this view's position.
            if (mCallabck.isGoodsTypeSelected(item)) {
                textView.setTextColor(Color.WHITE);
                textView.setBackgroundResource(R.drawable.shape_corner_dm4_blue);
                mCallabck.onInitGoodsSelect(item,mPosition);
            } else {
                textView.setTextColor(0xff333333);
                textView.setBackgroundResource(R.drawable.shape_corner_dm4_eee);
            }
            textView.setText(item);
            // The tag is the lookup key that containItem's siblings deleteItem and check use.
            textView.setTag(item);

            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The chip's style follows the callback's return value. This view keeps no
                    // selection state of its own and leaves other chips unchanged, so
                    // single-select must be enforced by the caller through deleteItem or check.
                    // mPosition is read at click time.
                    if (mCallabck.onGoodsItemSelect(item,mPosition)) {
                        textView.setTextColor(Color.WHITE);
                        textView.setBackgroundResource(R.drawable.shape_corner_dm4_blue);
                    } else {
                        textView.setTextColor(0xff333333);
                        textView.setBackgroundResource(R.drawable.shape_corner_dm4_eee);
                    }
                }
            });
            // Equal margins on every side put 2 × mPadding between neighbouring chips. For
            // example, 14px margins leave a 28px gap.
            FlowLayout.MarginLayoutParams params = new FlowLayout.MarginLayoutParams
                    (ViewGroup.LayoutParams
                            .WRAP_CONTENT, mTextHeight);
            params.bottomMargin = mPadding;
            params.rightMargin = mPadding;
            params.topMargin = mPadding;
            params.leftMargin = mPadding;
            flowLayout.addView(textView, params);
        }
    }


    @Override
    public String getTitle() {
        return mTitle;
    }
}
