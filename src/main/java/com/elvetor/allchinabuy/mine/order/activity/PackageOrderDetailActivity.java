/*
 * Shows one parcel's number, status, carrier, consignee, price, goods and operation buttons, all
 * filled by refreshData from PackageApi.getPackageInfo using the intent's id and number.
 * refreshData runs in onCreate, again in onRestart, and on any activity result with code 1000. The
 * latest answer is kept in mDetail, which payForPackage reads, so paying needs a load that has
 * already answered.
 */
package com.elvetor.allchinabuy.mine.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.PackageApi;
import com.elvetor.allchinabuy.http.bean.package2.PackageOrderDetailBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.mine.order.adapter.PackageOrderDetailOplistAdapter;
import com.elvetor.allchinabuy.mine.order.adapter.PackageOrderGoodsDetailAdapter;
import com.elvetor.allchinabuy.pay.activity.PayActivity;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.ui.widget.CommonActionBar;
import com.superbuy.widget.flowlayout.TagFlowLayout;

/**
 * Detail of one parcel (extras packageId, packageNo), host of its operation buttons. It is loaded
 * again when a signing screen answers 1000.
 */
public class PackageOrderDetailActivity extends BaseSwipeBackActivity {
    public static final String PACKAGE_ID = "packageId";
    public static final String PACKAGE_NO = "packageNo";

    /**
     * Null until the first successful load; a null answer later leaves the earlier detail in
     * place.
     */
    private PackageOrderDetailBean mDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_order_detail);
        CommonActionBar actionBar = findViewById(R.id.actionbar);
        actionBar.setOnBackClickListener(v -> scrollToFinishActivity());
        ((RecyclerView) findViewById(R.id.recycler_view)).setLayoutManager(new LinearLayoutManager(this));
        refreshData();
    }

    /**
     * Opens the cashier on the parcel's trade.
     */
    public void payForPackage() {
        // Requires mDetail from a finished load; its PackageId is turned into a string by
        // concatenation.
        PackageApi.payPackage(mDetail.PackageId + "", new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String tradeNumber) {
                // The trade number returned by payPackage goes to the cashier as the invoice
                // extra.
                startActivity(new Intent(PackageOrderDetailActivity.this, PayActivity.class).putExtra("invoice", tradeNumber).putExtra("from", 5));
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, PackageOrderDetailActivity.class);
    }

    public void refreshData() {
        PackageApi.getPackageInfo(getIntent().getStringExtra(PACKAGE_ID), getIntent().getStringExtra(PACKAGE_NO), new HttpBaseResponseCallback<PackageOrderDetailBean>() {
            @Override
            public void onSuccess(PackageOrderDetailBean detail) {
                if (detail == null) {
                    return;
                }
                mDetail = detail;
                ((TextView) findViewById(R.id.tv_package_no)).setText(detail.PackageNo);
                ((TextView) findViewById(R.id.tv_package_status)).setText(detail.PackageStatus);
                ((TextView) findViewById(R.id.tv_delivery_name)).setText(detail.DeliveryName);
                ((TextView) findViewById(R.id.tv_consignee)).setText(detail.Consignee + "  " + detail.Phone + "\n" + detail.Address);
                ((TextView) findViewById(R.id.tv_package_price)).setText(detail.currencySymbol + detail.PackagePrice);
                ((RecyclerView) findViewById(R.id.recycler_view)).setAdapter(new PackageOrderGoodsDetailAdapter(detail.Items, PackageOrderDetailActivity.this, detail.IsMeasuringDistance));
                ((TagFlowLayout) findViewById(R.id.tag_flow_op)).setAdapter(new PackageOrderDetailOplistAdapter(detail, PackageOrderDetailActivity.this));
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, PackageOrderDetailActivity.class);
    }

    /**
     * Back from a screen that the operations opened, such as the customs clearance: the parcel
     * may have changed.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        refreshData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any screen answering 1000 reloads, whatever request
        // started it.
        if (resultCode == 1000) {
            refreshData();
        }
    }
}
