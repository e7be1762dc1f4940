/*
 * Fills a flow layout with one inflated text tag per string in the given array, showing each
 * string as it is.
 */
package com.elvetor.allchinabuy.mine.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.superbuy.widget.flowlayout.FlowLayout;
import com.superbuy.widget.flowlayout.TagAdapter;

public class UndeliveryItemAdapter extends TagAdapter<String> {
    private Context mContext;
    /**
     * getCount reads this reference rather than the superclass's copy of the same array.
     */
    private String[] datas;

    public UndeliveryItemAdapter(Context context, String[] mVals) {
        super(mVals);
        this.mContext = context;
        datas = mVals;
    }

    @Override
    public int getCount() {
        return ArrayUtil.size(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // A new view is inflated on every call, and nothing is recycled.
        View view = View.inflate(mContext, R.layout.item_undelivery, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_undelivery);
        tv.setText(s);
        return view;
    }
}
