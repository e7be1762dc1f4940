/*
 * Shows the coupons from the COUPON_LIST extra as a single-choice list and returns the user's
 * decision with result code 1000. The row whose coupon number equals that of the
 * SELECTED_COUPON_BEAN extra starts checked. Tapping a row returns that coupon, while the not-use
 * button returns an Intent with only the cancel extra. Since both use code 1000, the caller tells
 * them apart by the extras.
 */
package com.elvetor.allchinabuy.mine.transport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.package2.CouponsList;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.ui.widget.CommonActionBar;

import java.util.ArrayList;

/**
 * Lets the user pick one of the parcel coupons in COUPON_LIST. Answers 1000 with the picked
 * coupon under SELECTED_COUPON_BEAN, or 1000 with a "cancel" extra when no coupon is to be used.
 */
public class CouponSelectActivity extends BaseSwipeBackActivity {
    public static final String FREIGHTCOST = "freight_cost";
    public static final String DELIVERYCODE = "delivery_code";
    public static final String COUPON_LIST = "coupon_list";
    public static final String SELECTED_COUPON_BEAN = "selected_coupon_bean";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_select);
        CommonActionBar actionBar = findViewById(R.id.actionbar);
        actionBar.setOnBackClickListener(v -> scrollToFinishActivity());

        CouponsList couponsList = (CouponsList) getIntent().getSerializableExtra(COUPON_LIST);
        CouponsList.ShowCouponBean selected = (CouponsList.ShowCouponBean) getIntent().getSerializableExtra(SELECTED_COUPON_BEAN);
        // A missing list or one without coupons gives an empty list. Then no rows show and only
        // the not-use button does anything.
        ArrayList<CouponsList.ShowCouponBean> coupons = couponsList != null && ArrayUtil.hasData(couponsList.getShowCoupon())
                ? couponsList.getShowCoupon() : new ArrayList<>();

        ArrayList<String> names = new ArrayList<>();
        for (CouponsList.ShowCouponBean coupon : coupons) {
            // Each row is the coupon name above its description.
            names.add(coupon.getCouponName() + "\n" + coupon.getCouponDesc());
        }
        ListView listView = findViewById(R.id.list_view);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        for (int i = 0; i < coupons.size(); i++) {
            // Coupons are matched by coupon number only. A null selection or a null number checks
            // no row.
            if (selected != null && selected.getCouponNo() != null && selected.getCouponNo().equals(coupons.get(i).getCouponNo())) {
                listView.setItemChecked(i, true);
            }
        }
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            // The position maps into coupons because names was built from it in the same order.
            intent.putExtra(SELECTED_COUPON_BEAN, coupons.get(position));
            setResult(1000, intent);
            finish();
        });
        findViewById(R.id.tv_not_use).setOnClickListener(v -> {
            Intent intent = new Intent();
            // No SELECTED_COUPON_BEAN is put, so a caller reading only that extra gets null.
            intent.putExtra("cancel", "cancel");
            setResult(1000, intent);
            finish();
        });
    }
}
