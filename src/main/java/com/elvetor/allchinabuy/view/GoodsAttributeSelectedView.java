/*
 * Shows the currently selected goods attributes as removable chips in a vertically scrolling flow
 * layout. A tap on a chip only reports the item through deleteSelect, and the view changes nothing
 * itself. The owner updates the list with setDatas and calls initItems again, which clears and
 * rebuilds every chip.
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

/**
 * 选中的商品属性
 */
public class GoodsAttributeSelectedView extends AbstractTitleRelativeLayout{
    private OnGoodsItemSelectCallback mCallabck;
    private FlowLayout flowLayout;
    private int mPadding;
    private int mTextHeight;
    private String mTitle;
    private List<PostAttributeBean.Children> mItemList;
    private int mPosition;


    public GoodsAttributeSelectedView(Context context, String title, List<PostAttributeBean.Children> itemList, OnGoodsItemSelectCallback callabck) {
        super(context);
        mTitle = title;
        mItemList = itemList;
        mCallabck = callabck;
        mPadding = context.getResources().getDimensionPixelOffset(R.dimen.dm14);
        mTextHeight = context.getResources().getDimensionPixelOffset(R.dimen.dm60);

        setPadding(mPadding, mPadding, mPadding, 0);

        ScrollView scrollView = new ScrollView(context);
        flowLayout = new FlowLayout(context);
        flowLayout.setPadding(0, 0, 0, mPadding);
        scrollView.addView(flowLayout);
        addView(scrollView);
        scrollView.setVerticalScrollBarEnabled(false);
    }

    /**
     * True only for a non-empty name equal to some item's name; null entries are skipped.
     */
    public boolean containItem(String item) {
        if (!StringUtil.isEmpty(item) && ArrayUtil.hasData(mItemList)) {
            for (PostAttributeBean.Children child : mItemList) {
                if (child != null && item.equals(child.name)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void initItems(Context context) {
        // Clearing first makes each call a full rebuild from the current list rather than an
        // append.
        flowLayout.removeAllViews();
        int size = ArrayUtil.size(mItemList);
        for (int i = 0; i < size; i++) {
            final PostAttributeBean.Children item = mItemList.get(i);
            final TextView textView = new TextView(context);

            textView.setPadding(mPadding * 2, 0, mPadding * 2, 0);
            textView.setGravity(Gravity.CENTER);
            // The close icon is drawn at its own size to the right of the text, 10 pixels from it.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_close_blue_1, 0);
            textView.setCompoundDrawablePadding(10);

            // Every chip here is painted in the selected colors; this view has no unselected
            // state.
            textView.setTextColor(ResourceUtil.getColor(R.color.blue_0382f0));
            textView.setBackgroundResource(R.drawable.shape_corner_dm30_eef6ff);

            textView.setText(item.name);
            textView.setTag(item);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removal is left to the owner, and this chip stays until initItems runs
                    // again.
                    mCallabck.deleteSelect(item);
                }
            });
            MarginLayoutParams layoutParams = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, mTextHeight);
            layoutParams.setMargins(mPadding, mPadding, mPadding, mPadding);
            flowLayout.addView(textView, layoutParams);
        }
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    /**
     * Replaces the list without redrawing; call initItems afterwards to show the change.
     */
    public void setDatas(List<PostAttributeBean.Children> itemDatas) {
        this.mItemList = itemDatas;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    public interface OnGoodsItemSelectCallback {


        void deleteSelect(PostAttributeBean.Children item);
    }
}
