/*
 * Base row holder that inflates its layout and forwards binding to the subclass bindData, which
 * BaseAdapter reaches through setData.
 */
package com.elvetor.allchinabuy.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<V> extends RecyclerView.ViewHolder {
    protected Context mContext;

    public BaseViewHolder(Context mContext, ViewGroup parent, int layoutId) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; parent is
        // still passed so the row's layout params come from it.
        super(LayoutInflater.from(mContext).inflate(layoutId, parent,false));
        this.mContext = mContext;
    }

    public Context getContext() {
        return itemView.getContext();
    }


    public void setData(V entity, int position, OnItemClickListener onItemClickListener) {
        bindData(entity, position, onItemClickListener);
    }

    /**
     * 数据和界面的绑定
     */
    protected abstract void bindData(V entity, int position, OnItemClickListener onItemClickListener);

}
