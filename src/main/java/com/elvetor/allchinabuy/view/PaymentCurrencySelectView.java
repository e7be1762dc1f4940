/*
 * Shows one chip per PaymentCurrencyCodeBean, labelled with its currency code, as a single-choice
 * list. The choice is stored in the beans' isSelected flags. initItems builds the chips, tags each
 * with its bean and records them in textViews. A tap clears every flag and style, marks the tapped
 * one and notifies ItemOnClick. containItem, deleteItem and check find a chip by currency code
 * through findItem and then findViewWithTag. check and deleteItem change only the style, never
 * isSelected.
 */
package com.elvetor.allchinabuy.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.pay.PaymentCurrencyCodeBean;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.module.core.views.AbstractTitleRelativeLayout;
import com.superbuy.widget.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class PaymentCurrencySelectView extends AbstractTitleRelativeLayout {

    private int mPadding;
    private String mTitle;
    private List<PaymentCurrencyCodeBean> mItemList;
    private FlowLayout flowLayout;
    private int mTextHeight;

    public interface ItemOnClick{
        public void itemOnClick(PaymentCurrencyCodeBean bean);
    }

    private ItemOnClick mItemOnClick;
    public void setItemOnClick(ItemOnClick mItemOnClick) {
        this.mItemOnClick = mItemOnClick;
    }

    /**
     * Chips in list order, parallel to mItemList. They are refilled by initItems and used by the
     * click handler to reset every style.
     */
    private List<TextView> textViews;


    public PaymentCurrencySelectView(Context context, String title, List<PaymentCurrencyCodeBean> itemList) {
        super(context);
        mTitle = title;
        mItemList = itemList;
        mPadding = context.getResources().getDimensionPixelOffset(R.dimen.dm14);
        mTextHeight = context.getResources().getDimensionPixelOffset(R.dimen.dm60);
        setPadding(mPadding, mPadding, mPadding, 0);
        ScrollView scrollView = new ScrollView(context);
        flowLayout = new FlowLayout(context);
        flowLayout.setPadding(0, 0, 0, mPadding);
        scrollView.addView(flowLayout);
        addView(scrollView);
        scrollView.setVerticalScrollBarEnabled(false);

        textViews = new ArrayList<>();
    }

    /**
     * 是否包含选项
     */
    public boolean containItem(String itemStr) {
        if (StringUtil.isEmpty(itemStr) || !ArrayUtil.hasData(mItemList)) {
            return false;
        }
        // True only when a non-null bean in the list has a matching currencyCode.
        return findItem(itemStr) != null;
    }

    /**
     * Linear scan that skips null beans. With duplicate codes the first match wins.
     */
    private PaymentCurrencyCodeBean findItem(String itemStr) {
        int size = ArrayUtil.size(mItemList);
        for (int i = 0; i < size; i++) {
            PaymentCurrencyCodeBean bean = mItemList.get(i);
            if (bean != null && StringUtil.equals(itemStr, bean.currencyCode)) {
                return bean;
            }
        }
        return null;
    }

    /**
     * 取消选项的选中样式
     */
    public void deleteItem(String itemStr) {
        if (StringUtil.isEmpty(itemStr)) {
            return;
        }

        // The tag is the bean itself. findViewWithTag compares tags with equals, so the chip
        // holding that bean is found.
        TextView tv = findViewWithTag(findItem(itemStr));
        if (tv != null) {
            tv.setTextColor(0xff333333);
            tv.setBackgroundResource(R.drawable.shape_corner_dm4_eee);
        }
    }

    public void check(String itemStr,boolean isSelect){
        PaymentCurrencyCodeBean bean = findItem(itemStr);
        TextView tv = findViewWithTag(bean);
        // An unknown code leaves tv null, and nothing changes.
        if (tv != null) {
            if(isSelect){
                tv.setTextColor(ResourceUtil.getColor(R.color.blue_0382f0));
                tv.setBackgroundResource(R.drawable.shape_corner_dm30_eef6ff);
            }else{
                tv.setTextColor(0xff333333);
                tv.setBackgroundResource(R.drawable.shape_corner_dm30_f5f5f5);
            }
        }
    }

    /**
     * 添加选项
     */
    public void initItems(Context context) {

        // Cleared first, so textViews holds exactly the chips created by this call.
        textViews.clear();
        int size = ArrayUtil.size(mItemList);
        for (int i = 0; i < size; i++) {
            final PaymentCurrencyCodeBean item = mItemList.get(i);
            final TextView textView = new TextView(context);
            textView.setPadding(mPadding * 2, 0, mPadding * 2, 0);
            textView.setGravity(Gravity.CENTER);
            // The initial style mirrors the bean's isSelected flag.
            if (item.isSelected) {
                textView.setTextColor(ResourceUtil.getColor(R.color.blue_0382f0));
                textView.setBackgroundResource(R.drawable.shape_corner_dm30_eef6ff);
            } else {
                textView.setTextColor(0xff333333);
                textView.setBackgroundResource(R.drawable.shape_corner_dm30_f5f5f5);
            }
            textView.setText(item.currencyCode);
            textView.setTag(item);

            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Every bean is reset before the tapped one is set, so exactly one isSelected
                    // is true after a tap.
                    for (int j = 0 ; j < ArrayUtil.size(mItemList) ; j++){
                        PaymentCurrencyCodeBean b = mItemList.get(j);
                        b.isSelected = false;
                    }
                    item.isSelected = true;

                    // Every chip is reset to unselected, then only the tapped chip is restyled as
                    // selected.
                    for (int j = 0 ; j < ArrayUtil.size(textViews) ; j++){
                        TextView s = textViews.get(j);
                        s.setTextColor(0xff333333);
                        s.setBackgroundResource(R.drawable.shape_corner_dm30_f5f5f5);
                    }

                    textView.setTextColor(ResourceUtil.getColor(R.color.blue_0382f0));
                    textView.setBackgroundResource(R.drawable.shape_corner_dm30_eef6ff);
                    // The listener is optional. It runs after flags and styles are updated, so it
                    // sees the new selection.
                    if (mItemOnClick != null) {
                        mItemOnClick.itemOnClick(item);
                    }
                }
            });
            // Width wraps the currency code and height is fixed, with mPadding as margin on every
            // side.
            FlowLayout.MarginLayoutParams params = new FlowLayout.MarginLayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT, mTextHeight);
            params.bottomMargin = mPadding;
            params.rightMargin = mPadding;
            params.topMargin = mPadding;
            params.leftMargin = mPadding;
            textViews.add(textView);
            flowLayout.addView(textView, params);
        }
    }


    /**
     * The title passed to the constructor, unchanged.
     */
    @Override
    public String getTitle() {
        return mTitle;
    }
}
