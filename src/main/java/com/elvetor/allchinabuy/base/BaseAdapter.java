/*
 * Base RecyclerView adapter that keeps its rows in mValueList and binds each through a
 * BaseViewHolder subclass. A subclass supplies holders by overriding one createViewHolder hook,
 * picked by isShowViewType, and each holder receives the item, its position and the shared click
 * listener. Placeholder rows can be shown first through setDefaultList, and the first addList
 * removes them before appending real items.
 */
package com.elvetor.allchinabuy.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Class<T> entityClass;
    /**
     * Holds the item most recently bound by onBindViewHolder.
     */
    private T entity = null;
    protected List<T> mValueList = new ArrayList<>();
    protected Context mContext;
    private boolean isAddDefault;
    protected OnItemClickListener<T> mOnItemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both default hooks return null, so a subclass must override the two-argument hook, or
        // the three-argument one when it makes isShowViewType return true.
        if (isShowViewType()) {
            return createViewHolder(parent.getContext(), parent, viewType);
        } else {
            return createViewHolder(parent.getContext(), parent);
        }
    }

    private List<T> mDefaultList = new ArrayList<>();


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Exceptions thrown while binding, including those from null placeholder items, are caught
        // and ignored.
        try {
            final T item = entity = mValueList.get(position);
            ((BaseViewHolder) holder).setData(item, position, mOnItemClickListener);
            if (mOnItemClickListener != null) {
                ((BaseViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reports the item and position captured when this row was bound.
                        mOnItemClickListener.onItemClick(item, ((BaseViewHolder) holder).itemView, position);
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    public void refreshData(List<T> list) {
        // Keeps the caller's list itself rather than a copy, so later addList calls change that
        // list; null is allowed because getItemCount treats it as empty.
        mValueList = list;
        notifyDataSetChanged();
    }

    public void addList(List<T> list) {
        // Example: after setDefaultList(3) the list is [null, null, null]; addList([a, b]) removes
        // every null, empties mDefaultList and then appends, giving [a, b]. Later calls skip this
        // step because mDefaultList is then empty.
        if (isAddDefault && mDefaultList.size() > 0) {
            mValueList.removeAll(mDefaultList);
            mDefaultList.clear();
        }
        mValueList.addAll(list);
        notifyDataSetChanged();
    }

    public void setDefaultList(int defaultCount) {
        // Clears the shown rows and appends defaultCount null placeholders; zero or a negative
        // count leaves an empty list and does not set isAddDefault.
        mValueList.clear();
        if (defaultCount > 0) {
            isAddDefault = true;
        }
        for (int i = 0; i < defaultCount; i++) {
            mDefaultList.add(null);
        }
        mValueList.addAll(mDefaultList);
        notifyDataSetChanged();
    }

    public void setList(List<T> list) {
        this.mValueList = list;
        // Unlike refreshData, a null list is replaced by a new empty ArrayList, so addList can
        // still append to it.
        if (mValueList == null) {
            this.mValueList = new ArrayList<>();
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mValueList == null ? 0 : mValueList.size();
    }

    protected BaseViewHolder createViewHolder(Context mContext, ViewGroup parent) {
        return null;
    }

    protected BaseViewHolder createViewHolder(Context mContext, ViewGroup parent, int viewType) {
        return null;
    }

    public boolean isShowViewType() {
        return false;
    }

    public void setOnClickListener(OnItemClickListener<T> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


}
