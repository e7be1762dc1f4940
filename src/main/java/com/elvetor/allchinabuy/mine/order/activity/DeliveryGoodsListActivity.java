/*
 * Shows the goods in TempManager.sOrderItems under one header per order, and keeps that shared
 * list equal to the ticked subset. mItems is a copy taken when the activity is built. Unticked
 * items therefore drop out of sOrderItems but stay on screen and can be ticked back.
 * changeDeliveryNum rebuilds sOrderItems after every change the adapter reports, and once at
 * start.
 */
package com.elvetor.allchinabuy.mine.order.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.parcels.ExpertServiceGoodsResBean;
import com.elvetor.allchinabuy.mine.order.adapter.SelectSentGoodsAdapter;
import com.elvetor.allchinabuy.model.bean.WarehouseItemTypeBean;
import com.elvetor.allchinabuy.model.manager.TempManager;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.ui.widget.CommonActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods chosen for the expert service (TempManager.sOrderItems), per order. Unticking an item
 * takes it out of the choice; ticking it again puts it back.
 */
public class DeliveryGoodsListActivity extends BaseSwipeBackActivity {
    /**
     * Copied at construction, before onCreate, and it stays the full set shown while sOrderItems
     * shrinks and grows.
     */
    private final List<ExpertServiceGoodsResBean.Order.OrderItem> mItems = new ArrayList<>(TempManager.sOrderItems);
    private TextView mTvCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_goods_list);
        CommonActionBar actionBar = findViewById(R.id.actionbar);
        actionBar.setOnBackClickListener(v -> scrollToFinishActivity());
        mTvCount = findViewById(R.id.tv_selected_count);
        List<WarehouseItemTypeBean> rows = new ArrayList<>();
        WarehouseItemTypeBean head = null;
        for (ExpertServiceGoodsResBean.Order.OrderItem item : mItems) {
            // A new header starts only when the order number differs from the previous item's, so
            // grouping relies on one order's items lying next to each other; orders A, B, A give
            // three headers.
            if (head == null || !StringUtil.equals(head.orderBean.orderNo, item.orderNo)) {
                head = new WarehouseItemTypeBean();
                head.orderBean = new ExpertServiceGoodsResBean.Order();
                head.orderBean.orderNo = item.orderNo;
                head.orderBean.orderItems = new ArrayList<>();
                head.orderBean.isExpertServiceChecked = true;
                rows.add(head);
            }
            head.orderBean.orderItems.add(item);
            WarehouseItemTypeBean row = new WarehouseItemTypeBean();
            // Item rows are type 1 while headers keep the default type, and each item row shares
            // its header's Order object.
            row.type = 1;
            row.orderBean = head.orderBean;
            row.itemBean = item;
            rows.add(row);
        }
        ((ListView) findViewById(R.id.list_view)).setAdapter(new SelectSentGoodsAdapter(this, rows, this::changeDeliveryNum));
        changeDeliveryNum();
    }

    private void changeDeliveryNum() {
        // Cleared and refilled instead of edited, so it keeps mItems' order and never holds an
        // item twice.
        TempManager.sOrderItems.clear();
        for (ExpertServiceGoodsResBean.Order.OrderItem item : mItems) {
            if (item.isExpertServiceChecked) {
                TempManager.sOrderItems.add(item);
            }
        }
        mTvCount.setText(getString(R.string.delivery_expert_service_has_selected_goods_piece, TempManager.sOrderItems.size()));
    }
}
