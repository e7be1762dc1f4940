/*
 * Holds the tag items, hands them out by position and forwards notifyDataChanged to a single
 * package-private listener, which TagFlowLayout installs in setAdapter. getView is called once per
 * position on each rebuild.
 */
package com.superbuy.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Supplies the tag views of a TagFlowLayout. After the data or a selection changes, callers
 * call notifyDataChanged and the layout rebuilds every tag.
 */
public abstract class TagAdapter<T> {

    private List<T> mTagDatas;
    /**
     * Only one listener is kept, so attaching the adapter to a second layout replaces the first.
     */
    private OnDataChangedListener mOnDataChangedListener;

    public TagAdapter() {
    }

    public TagAdapter(List<T> datas) {
        // The list is stored as given, so changes the caller makes to it later appear after
        // notifyDataChanged.
        mTagDatas = datas;
    }

    public TagAdapter(T[] datas) {
        // The array's contents are copied into a new list, so later writes to the array are not
        // seen.
        mTagDatas = datas == null ? null : new ArrayList<>(Arrays.asList(datas));
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public void setData(List<T> datas) {
        mTagDatas = datas;
        notifyDataChanged();
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        // There is no null check, but with no data getCount returns 0 and TagFlowLayout's loop
        // never calls this.
        return mTagDatas.get(position);
    }

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
