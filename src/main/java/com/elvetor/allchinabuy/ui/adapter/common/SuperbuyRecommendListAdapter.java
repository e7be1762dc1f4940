/*
 * Gives a list exactly one row, the empty-data layout passed in, so a list with no data can show
 * that layout as its content. The row is inflated once and reused whenever the list passes it
 * back.
 */
package com.elvetor.allchinabuy.ui.adapter.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.LayoutRes;

/**
 * List content for a page without data: a single row holding the given empty-data layout.
 */
public class SuperbuyRecommendListAdapter extends BaseAdapter {
    private final Context mContext;
    private final int mEmptyLayoutId;

    public SuperbuyRecommendListAdapter(Context context, @LayoutRes int emptyLayoutId) {
        this.mContext = context;
        this.mEmptyLayoutId = emptyLayoutId;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public Object getItem(int position) {
        // The single row stands for no data, so it has no item.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated without a parent, so layout parameters of the layout's root are not applied.
        return convertView != null ? convertView : View.inflate(mContext, mEmptyLayoutId, null);
    }
}
