/*
 * Shows one purchase order's goods in a ListView, with an OrderDetailFooterView holding the fees.
 * onCreate only sets up the list and footer. Every onResume asks OrderParcelApi for the detail of
 * the intent's order number, builds a fresh adapter from OrderDetailItemBean.transfer and refills
 * the footer. Both extras are filled through goOrderDetailWithItemBarcode under private keys.
 */
package com.elvetor.allchinabuy.mine.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.OrderParcelApi;
import com.elvetor.allchinabuy.http.bean.order.OrderPkgDetailBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.mine.order.adapter.OrderDetailGoodsAdapter;
import com.elvetor.allchinabuy.mine.order.bean.OrderDetailItemBean;
import com.elvetor.allchinabuy.ui.views.order.OrderDetailFooterView;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.ui.widget.CommonActionBar;

/**
 * Detail of one purchase order: its goods per waybill and its fees. Given an item barcode, the
 * detail opens that item's charged services. It is loaded again on return, so a split or a
 * return asked for on another screen shows.
 */
public class OrderDetailActivity extends BaseSwipeBackActivity {
    private static final String ORDER_NO = "orderNo";
    private static final String ITEM_BARCODE = "itemBarcode";

    private ListView mListView;
    private OrderDetailFooterView mFooterView;
    private OrderDetailGoodsAdapter mAdapter;

    /**
     * The order number stored here is the one getOrderDetail asks for on every resume.
     */
    public static void goOrderDetailWithItemBarcode(Context context, String orderNo, String itemBarcode) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(ORDER_NO, orderNo);
        intent.putExtra(ITEM_BARCODE, itemBarcode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        CommonActionBar actionBar = findViewById(R.id.actionbar);
        actionBar.setOnBackClickListener(v -> scrollToFinishActivity());
        mListView = findViewById(R.id.list_view);
        mFooterView = new OrderDetailFooterView(this);
        // Added once, before any adapter is set, and it stays in place across the adapters that
        // each reload sets.
        mListView.addFooterView(mFooterView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        OrderParcelApi.getOrderDetail(getIntent().getStringExtra(ORDER_NO), new HttpBaseResponseCallback<OrderPkgDetailBean>() {
            @Override
            public void onSuccess(OrderPkgDetailBean data) {
                // A null answer keeps whatever is on screen, including the previous adapter, which
                // the first-load check below relies on.
                if (data == null) {
                    return;
                }
                // The item's charged services open by themselves on the first load only.
                mAdapter = new OrderDetailGoodsAdapter(OrderDetailActivity.this, OrderDetailItemBean.transfer(data), data.IsMeasuringDistance,
                        mAdapter == null ? getIntent().getStringExtra(ITEM_BARCODE) : null);
                mListView.setAdapter(mAdapter);
                mFooterView.initData(data);
            }

            @Override
            public void onError(String msg, int code) {
                // On failure the previous goods and fees stay on screen.
                ToastUtil.show(msg);
            }
        }, OrderDetailActivity.class);
    }
}
