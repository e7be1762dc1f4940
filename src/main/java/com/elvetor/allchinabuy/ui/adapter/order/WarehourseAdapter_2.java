/*
 * Flattens a WarehouseBean into one list of rows for a ListView with two view types: each order's
 * head row, then its item rows. setDatas rebuilds the rows and marks the last item of each order.
 * getView binds head rows itself and hands item rows to TransportItemHolder. A tick on either kind
 * of row changes selection through WarehouseBean. onSelectChanged then tells the Callback and
 * redraws every row, so the ticks shown are read back from the beans rather than kept in recycled
 * views.
 */
package com.elvetor.allchinabuy.ui.adapter.order;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.parcels.TransportArrayBean;
import com.elvetor.allchinabuy.http.bean.parcels.TransportBean;
import com.elvetor.allchinabuy.model.bean.WarehouseBean;
import com.elvetor.allchinabuy.model.bean.WarehouseItemBean;
import com.elvetor.allchinabuy.model.manager.IconManager;
import com.elvetor.allchinabuy.ui.adapter.order.warehouseholder.TransportItemHolder;
import com.elvetor.allchinabuy.util.ArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of one warehouse page: a head row per order, with a box that ticks the whole order, then
 * one row per item. Every tick goes through WarehouseBean and is reported to the Callback.
 */
public class WarehourseAdapter_2 extends BaseAdapter {
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_ITEM = 1;

    private final Context mContext;
    private final Callback mCallback;
    private final int isMeasuringDistance;
    private WarehouseBean mData;
    /**
     * Rebuilt by setDatas. Every Row keeps its order; item rows also keep their item.
     */
    private final List<Row> mRows = new ArrayList<>();

    public WarehourseAdapter_2(Context context, WarehouseBean data, Callback callback, int isMeasuringDistance, double usdToCnyRate) {
        this.mContext = context;
        this.mCallback = callback;
        this.isMeasuringDistance = isMeasuringDistance;
        setDatas(data);
    }

    public void setDatas(WarehouseBean data) {
        mData = data;
        // Example: order A with two items and order B with none give the rows A head, A item 1, A
        // item 2 (isLastBean true), B head. A null bean or an empty order list leaves no rows.
        mRows.clear();
        if (data != null && ArrayUtil.hasData(data.mTransportBeanList)) {
            for (TransportArrayBean arrayBean : data.mTransportBeanList) {
                mRows.add(new Row(arrayBean, null));
                ArrayList<TransportBean> items = arrayBean.getItems();
                if (ArrayUtil.hasData(items)) {
                    for (int i = 0; i < items.size(); i++) {
                        // This writes into the shared TransportBean, so an item that is no longer
                        // last after a rebuild is cleared again here.
                        items.get(i).isLastBean = i == items.size() - 1;
                        mRows.add(new Row(arrayBean, items.get(i)));
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The rows shown, head rows included.
     */
    public List<Row> getDatas() {
        // The list itself is returned, not a copy, so changing it alters the rows without any
        // notify.
        return mRows;
    }

    /**
     * Redraws every tick after the selection changed outside the rows.
     */
    public void refreshCheck() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mRows.size();
    }

    @Override
    public Object getItem(int position) {
        return mRows.get(position);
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
        // A row is a head exactly when it has no item. With two view types, the ListView recycles
        // a head view only for a head and an item view only for an item, which the tag lookup and
        // cast in getView rely on.
        return mRows.get(position).item == null ? TYPE_HEAD : TYPE_ITEM;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Row row = mRows.get(position);
        if (row.item == null) {
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_warehouse_order_head, null);
            }
            bindHead(convertView, row.group);
        } else {
            TransportItemHolder holder;
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_warehouse_goods, null);
                // The holder reports item ticks through onSelectChanged, the same path the head
                // box uses.
                holder = new TransportItemHolder(convertView, this::onSelectChanged, isMeasuringDistance, null);
                convertView.setTag(holder);
            } else {
                holder = (TransportItemHolder) convertView.getTag();
            }
            // This runs on every getView, so a recycled holder is rebound to this row's item and
            // order.
            holder.setData(row.item, row.group, mData, new WarehouseItemBean());
        }
        return convertView;
    }

    private void bindHead(View view, TransportArrayBean group) {
        ((ImageView) view.findViewById(R.id.iv_platform)).setImageResource(IconManager.getInstance().getPlaformIcon(group.getPlatform()));
        ((TextView) view.findViewById(R.id.tv_order_no)).setText(group.getOrderNo());
        CheckBox checkBox = view.findViewById(R.id.ck_order);
        // The listener is cleared before setChecked. Otherwise restoring the tick on a recycled
        // head view would fire its old listener, which still points at another order.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(group.isCheck);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed is true only for a user's tap. Ticks set by code, and orders without
            // items, change nothing.
            if (!buttonView.isPressed() || !ArrayUtil.hasData(group.getItems())) {
                return;
            }
            // Each item of the order is selected or cleared through WarehouseBean, then the
            // callback and redraw run once for the whole order.
            for (TransportBean item : group.getItems()) {
                mData.onGoodsItemSelect(group, item, isChecked);
            }
            onSelectChanged();
        });
    }

    private void onSelectChanged() {
        // The callback runs first, then notifyDataSetChanged redraws head and item ticks from the
        // beans.
        mCallback.changeSettlementNum();
        refreshCheck();
    }

    public interface Callback {
        void changeSettlementNum();
    }

    /**
     * A head row has no item.
     */
    public static class Row {
        final TransportArrayBean group;
        final TransportBean item;

        Row(TransportArrayBean group, TransportBean item) {
            this.group = group;
            this.item = item;
        }
    }
}
