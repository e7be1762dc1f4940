/*
 * Base of the union record lists: a caller's list of records plus one footer row at the end. Two
 * view types keep record and footer views from being recycled into each other. Subclasses build
 * only record rows. The footer both shows the paging state set by showNoMore and showSuccess and
 * starts the next load whenever it is bound.
 */
package com.elvetor.allchinabuy.ui.adapter.union;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;

import java.util.List;

/**
 * Union records, followed by one footer row. Binding the footer asks the callback for the next
 * page while more can be loaded and no request is running; subclasses bind the record rows.
 */
public abstract class UnionRecordListAdapter<T> extends BaseAdapter {

    public interface Callback {
        void loadMore();

        boolean canLoadMore();

        boolean isRefreshing();
    }

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    protected final Context mContext;
    /**
     * Kept by reference and never changed by the adapter.
     */
    private final List<T> mList;
    private final Callback mCallback;
    /**
     * False until showNoMore. It selects only the footer text; whether loading starts is decided
     * by the callback.
     */
    private boolean mNoMore;

    protected UnionRecordListAdapter(Context context, List<T> list, Callback callback) {
        mContext = context;
        mList = list;
        mCallback = callback;
    }

    /**
     * The footer then reads "no more data".
     */
    public void showNoMore() {
        mNoMore = true;
        notifyDataSetChanged();
    }

    /**
     * The footer then reads "loading" until the next page arrives.
     */
    public void showSuccess() {
        mNoMore = false;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // An empty list shows no footer either.
        return mList.isEmpty() ? 0 : mList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The footer row has no item, hence null.
        return position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position < mList.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == TYPE_ITEM) {
            return getRecordView(mList.get(position), convertView, parent);
        }
        View footer = convertView != null ? convertView : LayoutInflater.from(mContext).inflate(R.layout.footer_public_loading_more, parent, false);
        TextView text = footer.findViewById(R.id.footer_public_loading_more_text);
        text.setText(mNoMore ? R.string.no_more_data : R.string.loading);
        // The footer is bound each time it scrolls into view and on every notifyDataSetChanged,
        // including those from showNoMore and showSuccess. Repeated requests are therefore held
        // back only by canLoadMore and isRefreshing.
        if (mCallback.canLoadMore() && !mCallback.isRefreshing()) {
            mCallback.loadMore();
        }
        return footer;
    }

    /** The row of one record, convertView being null or an earlier row of this adapter's records. */
    protected abstract View getRecordView(T item, View convertView, ViewGroup parent);
}
