/*
 * Loads the parcels that owe a price difference on every resume, lists one text row per parcel,
 * and keeps their package numbers in mInfo in the same order as the rows. A tapped row's position
 * indexes that list to fetch one parcel's supplement detail into a dialog. pay joins all the
 * numbers into one request, and its trade number opens the cashier. mInfo is the only state that
 * loading, tapping and paying share.
 */
package com.elvetor.allchinabuy.ui.activity.warehouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.PackageApi;
import com.elvetor.allchinabuy.http.bean.daigou.SupplementBean;
import com.elvetor.allchinabuy.http.bean.daigou.SupplementDataResBean;
import com.elvetor.allchinabuy.http.bean.order.SupplementResBean;
import com.elvetor.allchinabuy.http.bean.package2.PkgSupplementListBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.http.callback.HttpCallback;
import com.elvetor.allchinabuy.model.bean.PkgSupplementInfoBean;
import com.elvetor.allchinabuy.pay.activity.PayActivity;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.ui.dialog.DialogUtil;
import com.elvetor.module.core.ui.widget.CommonActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcels waiting for a supplementary payment (their price difference): the total owed and each
 * parcel with its goods; a parcel's row shows its supplement, and paying opens the cashier for
 * all of them (from 11, supplementInfo naming the parcels for the result screen).
 */
public class WaitingSupplementPkgActivity extends BaseSwipeBackActivity {
    /**
     * Rebuilt on each load; index i holds the package number of row i, and the whole object is
     * passed to the cashier.
     */
    private final PkgSupplementInfoBean mInfo = new PkgSupplementInfoBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiting_supplement_pkg);
        CommonActionBar actionBar = findViewById(R.id.actionbar);
        actionBar.setOnBackClickListener(v -> scrollToFinishActivity());
        ((ListView) findViewById(R.id.list_view)).setOnItemClickListener((parent, view, position, id) -> showSupplement(mInfo.infoBeans.get(position).packageNo));
        findViewById(R.id.tv_pay).setOnClickListener(v -> pay());
    }

    /**
     * Loaded again each time the screen shows, so a paid difference leaves the list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        PackageApi.getPkgSupplementList(new HttpBaseResponseCallback<PkgSupplementListBean>() {
            @Override
            public void onSuccess(PkgSupplementListBean data) {
                // A fresh list replaces the previous load, so parcels paid in the meantime drop
                // out.
                mInfo.infoBeans = new ArrayList<>();
                List<String> rows = new ArrayList<>();
                for (int i = 0; i < ArrayUtil.size(data.listResult); i++) {
                    PkgSupplementListBean.ListResultBean bean = data.listResult.get(i);
                    List<String> goods = new ArrayList<>();
                    for (PkgSupplementListBean.ListResultBean.OrderItemsBean item : bean.orderItems) {
                        // Each goods entry reads as name then count, e.g. "Shirt x2", and the
                        // entries are joined with ", " inside the row.
                        goods.add(item.goodsName + " x" + item.count);
                    }
                    // The difference is formatted to two decimals, so 3.5 shows as "3.50" after
                    // the currency symbol.
                    rows.add(getString(R.string.pkg_supplement_row, bean.packageNo, bean.packageInfo.deliveryName, TextUtils.join(", ", goods),
                            data.currencySymbol + String.format("%.2f", bean.supplementRecord.deltaPrice)));
                    PkgSupplementInfoBean.InfoBean info = new PkgSupplementInfoBean.InfoBean();
                    info.packageNo = bean.packageNo;
                    mInfo.infoBeans.add(info);
                }
                ((ListView) findViewById(R.id.list_view)).setAdapter(new ArrayAdapter<>(WaitingSupplementPkgActivity.this, android.R.layout.simple_list_item_1, rows));
                ((TextView) findViewById(R.id.tv_total)).setText(rows.isEmpty() ? getString(R.string.pkg_supplement_none)
                        : getString(R.string.pkg_supplement_total, data.currencySymbol + data.supplementMoney, data.currencySymbol + data.credit));
                // Paying is possible only while at least one parcel is listed.
                findViewById(R.id.tv_pay).setEnabled(!rows.isEmpty());
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, WaitingSupplementPkgActivity.class);
    }

    private void showSupplement(String packageNo) {
        PackageApi.getPkgSupplementDetail(packageNo, new HttpCallback<SupplementDataResBean>() {
            @Override
            public void onSuccess(SupplementDataResBean data) {
                // Only response code 10000 counts as success; any other code or a null body shows
                // the generic data-error toast.
                if (data == null || data.Code != 10000) {
                    ToastUtil.show(R.string.net_data_error);
                    return;
                }
                SupplementBean supplement = data.Data;
                // The dialog body is the status, then one line per item with its property and real
                // count, then the supplement price to two decimals; the parcel's order package
                // number is the title.
                StringBuilder text = new StringBuilder(supplement.getStatusName());
                for (SupplementBean.ItemsEntity item : supplement.getItems()) {
                    text.append("\n").append(item.getGoodsName()).append(" (").append(item.getProperty()).append(") x").append(item.getRealCount());
                }
                text.append("\n").append(getString(R.string.pkg_supplement_price, supplement.getCurrencySymbol() + String.format("%.2f", supplement.getPostSupPrice())));
                DialogUtil.getIKnowDialog(WaitingSupplementPkgActivity.this, supplement.getOrderPkgNo(), text.toString()).show();
            }

            @Override
            public void onError(int errorCode) {
                ToastUtil.show(R.string.net_data_error);
            }
        }, WaitingSupplementPkgActivity.class);
    }

    private void pay() {
        // Every listed parcel is paid together, its numbers joined by commas, e.g. "P1,P2".
        List<String> packageNos = new ArrayList<>();
        for (PkgSupplementInfoBean.InfoBean info : mInfo.infoBeans) {
            packageNos.add(info.packageNo);
        }
        PackageApi.payPkgSupplement(TextUtils.join(",", packageNos), new HttpBaseResponseCallback<SupplementResBean>() {
            @Override
            public void onSuccess(SupplementResBean data) {
                // The cashier receives the trade number, source 11, and mInfo so that it can name
                // the paid parcels.
                startActivity(new Intent(WaitingSupplementPkgActivity.this, PayActivity.class)
                        .putExtra("invoice", data.getTradeNumber()).putExtra("from", 11).putExtra("supplementInfo", mInfo));
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, WaitingSupplementPkgActivity.class);
    }
}
