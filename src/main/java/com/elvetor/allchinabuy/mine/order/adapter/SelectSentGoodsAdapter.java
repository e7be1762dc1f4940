/*
 * Backs a list view of mixed rows, built from a list of WarehouseItemTypeBean. A bean with type 0
 * is drawn as a head row and a bean with type 1 as an item row, and each row is bound through its
 * own holder. Every holder this class creates is kept in one of two lists. When any holder reports
 * a change through its lambda, refreshCheck re-syncs all kept holders and then notifies the
 * Callback. Each holder also receives the full data list when it is bound.
 */
package com.elvetor.allchinabuy.mine.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.model.bean.WarehouseItemTypeBean;
import com.elvetor.allchinabuy.ui.adapter.order.warehouseholder.expert.DeliveryHeadHolder;
import com.elvetor.allchinabuy.ui.adapter.order.warehouseholder.expert.DeliveryItemHolder;
import com.elvetor.allchinabuy.util.ArrayUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectSentGoodsAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * getItemViewType and getView index this list directly, so it must hold every position up to
     * getCount.
     */
    private List<WarehouseItemTypeBean> mData;
    private Callback mCallback;
    /**
     * Gets every head holder as it is created, and nothing here removes them. refreshCheck
     * therefore reaches each holder that was ever inflated, including those on recycled views.
     */
    private List<DeliveryHeadHolder> mHeadHolderList = new ArrayList<>();
    private List<DeliveryItemHolder> mItemHolderList = new ArrayList<>();

    public SelectSentGoodsAdapter(Context context, List<WarehouseItemTypeBean> data, Callback callback) {
        mContext = context;
        mData = data;
        mCallback = callback;
    }

    /**
     * Only the list reference is swapped; the kept holder lists stay, since a holder belongs to a
     * view rather than to a row.
     */
    public void setData(List<WarehouseItemTypeBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return ArrayUtil.size(mData);
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the bean; use getDatas to reach the row data.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Matches the two type values that getView handles, 0 and 1. The list widget expects every
        // value from getItemViewType to lie in 0 up to this count minus one.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type doubles as the view type, so a recycled convertView always comes from a
        // row of the same type. That is what keeps the getTag casts below consistent.
        return mData.get(position).type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WarehouseItemTypeBean bean = mData.get(position);
        switch (bean.type) {
            case 0:
                return getTransportHeadView(position, convertView, bean);
            case 1:
                return getTransportItemView(convertView, bean);
        }
        return null;
    }

    private View getTransportHeadView(int position, View convertView, WarehouseItemTypeBean bean) {
        DeliveryHeadHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_warehouse_delivery_head, null);
            // This lambda lets a change inside any head row redraw the checks of every row.
            holder = new DeliveryHeadHolder(convertView, () -> refreshCheck());
            mHeadHolderList.add(holder);
            convertView.setTag(holder);
        } else
            holder = (DeliveryHeadHolder) convertView.getTag();
        // The position and the full list go along with the row's order bean.
        holder.setData(position, bean.orderBean, mData);
        return convertView;
    }

    private View getTransportItemView(View convertView, WarehouseItemTypeBean bean) {
        DeliveryItemHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.delivery_good_item, null);
            // Same pattern as the head row: a change here refreshes every row.
            holder = new DeliveryItemHolder(convertView, () -> refreshCheck());
            mItemHolderList.add(holder);
            convertView.setTag(holder);
        } else {
            holder = (DeliveryItemHolder) convertView.getTag();
        }
        holder.setData(bean.orderBean, bean.itemBean, mData);
        return convertView;
    }

    /**
     * First redraws checks on all head holders, then on all item holders, and only then calls
     * changeDeliveryNum. The callback therefore runs once per refresh, after every view has been
     * updated.
     */
    public void refreshCheck() {
        for (DeliveryHeadHolder holder : mHeadHolderList)
            holder.refreshShopCheck();
        for (DeliveryItemHolder holder : mItemHolderList)
            holder.refreshGoodsItemCheck();
        if (mCallback != null)
            mCallback.changeDeliveryNum();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<WarehouseItemTypeBean> getDatas() {
        return mData;
    }

    /**
     * Called at the end of each refreshCheck, which runs whenever any holder reports a change.
     */
    public interface Callback {
        void changeDeliveryNum();
    }
}
