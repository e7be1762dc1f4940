/*
 * Selectable chip list for one group of goods attributes, placed in a vertically scrolling flow
 * layout. The view only paints the chips. Which items count as selected is decided by the
 * OnGoodsItemSelectCallback, which is asked during initItems and on every tap and receives the
 * position set through setPosition. Each chip's tag is its Children object, so the name-based
 * methods first look up the object with findItem and then the chip with findViewWithTag.
 * setPosition should be called before initItems, which reports preselected items with the current
 * position.
 */
package com.elvetor.allchinabuy.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.post.PostAttributeBean;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.module.core.views.AbstractTitleRelativeLayout;
import com.superbuy.widget.flowlayout.FlowLayout;

import java.util.List;

public class GoodsAttributeSelectView extends AbstractTitleRelativeLayout{
    private OnGoodsItemSelectCallback mCallabck;
    private FlowLayout flowLayout;
    private int mPadding;
    private int mTextHeight;
    private String mTitle;
    private List<PostAttributeBean.Children> mItemList;
    /**
     * Position of this view in the host list. It is passed unchanged to every callback and stays 0
     * until setPosition is called.
     */
    private int mPosition;


    public GoodsAttributeSelectView(Context context, String title, List<PostAttributeBean.Children> itemList, OnGoodsItemSelectCallback callabck) {
        super(context);
        mTitle = title;
        mItemList = itemList;
        mCallabck = callabck;
        mPadding = context.getResources().getDimensionPixelOffset(R.dimen.dm14);
        mTextHeight = context.getResources().getDimensionPixelOffset(R.dimen.dm60);
        // No bottom padding is set here, because the flow layout adds mPadding at its own bottom.
        setPadding(mPadding, mPadding, mPadding, 0);

        ScrollView scrollView = new ScrollView(context);
        flowLayout = new FlowLayout(context);
        flowLayout.setPadding(0, 0, 0, mPadding);
        scrollView.addView(flowLayout);
        addView(scrollView);
        scrollView.setVerticalScrollBarEnabled(false);
    }

    /**
     * True only for a non-empty name that exactly equals some item's name.
     */
    public boolean containItem(String item) {
        if (!StringUtil.isEmpty(item) && ArrayUtil.hasData(mItemList)) {
            return findItem(item) != null;
        }
        return false;
    }

    /**
     * Returns the first item whose name matches, so later items with a duplicate name are never
     * found; null items are skipped.
     */
    private PostAttributeBean.Children findItem(String name) {
        int size = ArrayUtil.size(mItemList);
        for (int i = 0; i < size; i++) {
            PostAttributeBean.Children child = mItemList.get(i);
            if (child != null && name != null && name.equals(child.name)) {
                return child;
            }
        }
        return null;
    }

    public void deleteItem(String removeItem) {
        if(StringUtil.isEmpty(removeItem)) {
            return;
        }
        // A name with no matching item passes a null tag, for which findViewWithTag returns null,
        // so no chip is restyled.
        TextView textView = findViewWithTag(findItem(removeItem));
        if (textView != null) {
            textView.setTextColor(0xff333333);
            textView.setBackgroundResource(R.drawable.shape_corner_dm4_eee);
        }
    }

    /**
     * Does nothing when the name is not found. Otherwise it tells the callback first, then paints
     * the chip as isCheck says: selected is blue on eef6ff, unselected is 333333 on f5f5f5. It
     * does not ask the callback for the state.
     */
    public void check(String checkItem, boolean isCheck) {
        PostAttributeBean.Children found = findItem(checkItem);
        boolean checked = found != null;
        if (checked) {
            TextView textView = findViewWithTag(found);
            mCallabck.onRefreshSelect(isCheck, mPosition);
            if (isCheck) {
                textView.setTextColor(ResourceUtil.getColor(R.color.blue_0382f0));
                textView.setBackgroundResource(R.drawable.shape_corner_dm30_eef6ff);
            } else {
                textView.setTextColor(0xff333333);
                textView.setBackgroundResource(R.drawable.shape_corner_dm30_f5f5f5);
            }
        }
    }

    /**
     * Builds one chip per item and appends them without clearing earlier chips. Each item is
     * checked with isGoodsTypeSelected, and each preselected item is reported back through
     * onInitGoodsSelect with the current mPosition.
     */
    public void initItems(Context context) {
        int size = ArrayUtil.size(mItemList);
        for (int i = 0; i < size; i++) {
            final PostAttributeBean.Children item = mItemList.get(i);
            final TextView textView = new TextView(context);

            textView.setPadding(mPadding * 2, 0, mPadding * 2, 0);
            textView.setGravity(Gravity.CENTER);
            if (mCallabck.isGoodsTypeSelected(item)) {
                textView.setTextColor(ResourceUtil.getColor(R.color.blue_0382f0));
                textView.setBackgroundResource(R.drawable.shape_corner_dm30_eef6ff);
                mCallabck.onInitGoodsSelect(item, mPosition);
            } else {
                textView.setTextColor(0xff333333);
                textView.setBackgroundResource(R.drawable.shape_corner_dm30_f5f5f5);
            }

            textView.setText(item.name);
            textView.setTag(item);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback owns the toggle: true means the item was added and the chip
                    // turns blue, false means it was removed.
                    boolean newSelectType = mCallabck.onGoodsItemSelect(item, mPosition);
                    if (newSelectType) {
                        textView.setTextColor(ResourceUtil.getColor(R.color.blue_0382f0));
                        textView.setBackgroundResource(R.drawable.shape_corner_dm30_eef6ff);
                    } else {
                        textView.setTextColor(0xff333333);
                        textView.setBackgroundResource(R.drawable.shape_corner_dm30_f5f5f5);
                    }
                }
            });
            // Width wraps the text, height is fixed at mTextHeight, and mPadding is applied on
            // every side.
            MarginLayoutParams layoutParams = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, mTextHeight);
            layoutParams.setMargins(mPadding, mPadding, mPadding, mPadding);
            flowLayout.addView(textView, layoutParams);
        }
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    public interface OnGoodsItemSelectCallback {
        /**
         * 点击选中
         * @param item
         * @param position 当前view所在recyclerview的position
         * @return 返回true是添加item,false 是删除item
         */
        boolean onGoodsItemSelect(PostAttributeBean.Children item, int position);

        /**
         * 删除最后一个选中，刷新为默认的
         * @param isCheck
         * @param position
         */
        void onRefreshSelect(boolean isCheck, int position);

        /**
         * Called from initItems for each item that isGoodsTypeSelected reported as selected.
         */
        void onInitGoodsSelect(PostAttributeBean.Children item, int position);

        /**
         * 初始话选中记录
         * @param item
         */
        boolean isGoodsTypeSelected(PostAttributeBean.Children item);
    }
}
