/*
 * onCreate starts two independent requests. The coupon list is inflated row by row into a
 * LinearLayout, and the first page of unfinished gift packages feeds a RecyclerView through
 * ShareGiftAdapter. Each answer fills only its own view, so either may arrive first, and each
 * error shows the backend's message as a toast.
 */
package com.elvetor.allchinabuy.mine.coupons.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.UserApi;
import com.elvetor.allchinabuy.http.bean.user.UnFinishedLotteryListBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.mine.coupons.adapter.ShareGiftAdapter;
import com.elvetor.allchinabuy.mine.coupons.bean.CouponsBean;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.DateUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.ui.widget.CommonActionBar;

import java.util.List;

/**
 * Coupon screen, opened from station letters: the user's coupons, then the gift packages not yet
 * shared to the end (ShareGiftAdapter, whose rows share by GiftShareDialog).
 */
public class CouponsActivityV2 extends BaseSwipeBackActivity {

    /**
     * Only the first page of this size is requested; packages beyond it are not loaded here.
     */
    private static final int PAGE_SIZE = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons_v2);
        ((CommonActionBar) findViewById(R.id.actionbar)).setOnBackClickListener(v -> finish());
        getCoupons();
        getGiftPackages();
    }

    private void getCoupons() {
        UserApi.getCouponList(new HttpBaseResponseCallback<List<CouponsBean>>() {
            @Override
            public void onSuccess(List<CouponsBean> coupons) {
                LinearLayout list = findViewById(R.id.ll_coupons);
                // Cleared first, so a repeated answer replaces the rows instead of adding to them.
                list.removeAllViews();
                for (int i = 0; i < ArrayUtil.size(coupons); i++) {
                    CouponsBean coupon = coupons.get(i);
                    // Inflated against the list but not attached, so the row gets LinearLayout
                    // layout parameters before addView.
                    View row = LayoutInflater.from(CouponsActivityV2.this).inflate(R.layout.item_coupon, list, false);
                    ((TextView) row.findViewById(R.id.tv_coupon_name)).setText(coupon.getCouponName());
                    ((TextView) row.findViewById(R.id.tv_coupon_money)).setText(getString(R.string.coupon_money, coupon.getMoney()));
                    ((TextView) row.findViewById(R.id.tv_coupon_time)).setText(getString(R.string.coupon_valid_until,
                            DateUtil.getChinaTime("yyyy-MM-dd", coupon.getEndTime())));
                    list.addView(row);
                }
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, CouponsActivityV2.class);
    }

    private void getGiftPackages() {
        UserApi.getUnFinishedLotteryList(1, PAGE_SIZE, new HttpBaseResponseCallback<UnFinishedLotteryListBean>() {
            @Override
            public void onSuccess(UnFinishedLotteryListBean bean) {
                // A null answer leaves the package list without an adapter.
                if (bean == null) {
                    return;
                }
                // The adapter gets the total as well as the loaded page.
                ShareGiftAdapter adapter = new ShareGiftAdapter(CouponsActivityV2.this, bean.activityInfoList, bean.total);
                // The footer shows once the loaded rows reach the total: 20 rows of 20 show it, 20
                // of 35 do not.
                adapter.setShowFooter(ArrayUtil.size(bean.activityInfoList) >= bean.total);
                RecyclerView recyclerView = findViewById(R.id.rv_gift_packages);
                recyclerView.setLayoutManager(new LinearLayoutManager(CouponsActivityV2.this));
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, CouponsActivityV2.class);
    }
}
