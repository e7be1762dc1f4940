/*
 * Titled section that shows a tip line and a flow of plain text items, one for each string in the
 * list given at construction. The constructor only inflates the layout and stores the data, so
 * initItems must be called to create the item views. Each call to initItems appends another full
 * set of items without clearing earlier ones.
 */
package com.elvetor.allchinabuy.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.module.core.views.AbstractTitleRelativeLayout;
import com.superbuy.widget.DashLineRelativeLayout;
import com.superbuy.widget.flowlayout.FlowLayout;

import java.util.List;

public class ContrabandTypeView extends AbstractTitleRelativeLayout {
    private int mPadding;
    private int mTextHeight;
    private final FlowLayout flowLayout;
    private String mTitle;
    private List<String> mItemList;

    public ContrabandTypeView(Context context, String title, List<String> itemList, String tip) {
        super(context);
        mTitle = title;
        mItemList = itemList;
        // Both sizes come from dimension resources. mPadding sets the item margins, and twice
        // mPadding is each item's inner horizontal padding. mTextHeight fixes each item's height.
        mPadding = context.getResources().getDimensionPixelOffset(R.dimen.dm14);
        mTextHeight = context.getResources().getDimensionPixelOffset(R.dimen.dm60);

        View rootView = View.inflate(getContext(), R.layout.view_post_query_contraband, this);
        ((TextView) rootView.findViewById(R.id.tv_tip)).setText(tip);
        flowLayout = (FlowLayout) rootView.findViewById(R.id.flow_layout);
        flowLayout.setPadding(0, 0, 0, mPadding);
    }

    public void initItems(Context context) {
        int size = ArrayUtil.size(mItemList);
        for (int i = 0; i < size; i++) {
            String type = mItemList.get(i);
            TextView textView = new TextView(context);
            textView.setTextColor(0xffE6505F);
            textView.setText(type);
            // The string is also stored as the tag, so findViewWithTag with an equal string finds
            // this label.
            textView.setTag(type);
            // Each label sits centered in its own DashLineRelativeLayout, which holds the
            // background shape and the dash settings.
            DashLineRelativeLayout dashLineRelativeLayout = new DashLineRelativeLayout(context);
            dashLineRelativeLayout.setBackgroundResource(R.drawable.shape_contraband_bg);
            dashLineRelativeLayout.setDashLine(3, 3, 0xffdddddd, 2);
            dashLineRelativeLayout.setPadding(mPadding * 2, 0, mPadding * 2, 0);
            dashLineRelativeLayout.setGravity(Gravity.CENTER);
            dashLineRelativeLayout.addView(textView);

            // Width wraps the text, height is fixed at mTextHeight, and mPadding is applied on
            // every side.
            MarginLayoutParams layoutParams = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, mTextHeight);
            layoutParams.setMargins(mPadding, mPadding, mPadding, mPadding);
            flowLayout.addView(dashLineRelativeLayout, layoutParams);
        }
    }

    @Override
    public String getTitle() {
        return mTitle;
    }
}
