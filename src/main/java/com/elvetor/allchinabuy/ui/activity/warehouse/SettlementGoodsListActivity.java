/*
 * Shows the goods being settled as a list and, when fee data is passed in, a highlighted China
 * operation fee notice. onCreate takes the goods from TempManager and parses the optional fee JSON
 * from the intent. It then either builds the views in initView or shows an error and closes when
 * there are no goods.
 */
package com.elvetor.allchinabuy.ui.activity.warehouse;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.parcels.TransportBean;
import com.elvetor.allchinabuy.http.bean.transport.DeliveryListResBean;
import com.elvetor.allchinabuy.model.config.UrlConfig;
import com.elvetor.allchinabuy.model.manager.TempManager;
import com.elvetor.allchinabuy.model.manager.jump.JumpManager;
import com.elvetor.allchinabuy.ui.adapter.warehouse.GoodsListAdapter;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.NumberUtil;
import com.elvetor.allchinabuy.util.SpanUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.ui.widget.CommonActionBar;
import com.elvetor.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;

import java.util.ArrayList;

public class SettlementGoodsListActivity extends SwipeBackActivity {

    /**
     * Intent extra key whose value is the JSON of a DeliveryListBean; a missing or empty value
     * means no fee section is shown.
     */
    public static final String CHINA_OPERATE_FEE_DATA = "china_operate_fee_data";
    private ArrayList<TransportBean> goodsBeanList;
    private DeliveryListResBean.DeliveryListBean mDeliveryData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_goods_listing);

        // The goods come from TempManager rather than the intent, so the caller must store them
        // there before starting this screen.
        goodsBeanList = TempManager.getGoodsBeanList();

        String chinaOperateFeeData = getIntent().getStringExtra(CHINA_OPERATE_FEE_DATA);
        if (!StringUtil.isEmpty(chinaOperateFeeData)) {
            // Parsed only for a non-empty extra; otherwise mDeliveryData stays null, which hides
            // the fee row and hands null to the adapter.
            mDeliveryData = JSON.parseObject(chinaOperateFeeData, DeliveryListResBean.DeliveryListBean.class);
        }

        // With a null or empty list the screen shows a toast and finishes before any views are
        // built, so initView always has goods to show.
        if (ArrayUtil.hasData(goodsBeanList)) {
            initView();
        } else {
            ToastUtil.show(R.string.data_error);
            finish();
        }
    }

    private void initView() {
        CommonActionBar actionbar = (CommonActionBar) findViewById(R.id.actionbar);
        actionbar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes through the swipe-back base class instead of a plain finish.
                scrollToFinishActivity();
            }
        });

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same delivery data, which may be null.
        recyclerView.setAdapter(new GoodsListAdapter(goodsBeanList, this, mDeliveryData));

        if (mDeliveryData != null) {
            findViewById(R.id.rl_operate).setVisibility(View.VISIBLE);

            TextView tv_operate_tip = (TextView) findViewById(R.id.tv_operate_tip);
            // The currency symbol is joined to the formatted value-added-tax cost to make the
            // amount shown in the tip.
            String ceilStringWith2Point = mDeliveryData.currencySymbol + NumberUtil.toCeilStringWith2Point(mDeliveryData.valueAddedTaxCostCurrency);
            // Tip text with the parcel count and the highlighted fee amount
            String text = String.format(ResourceUtil.getString(R.string.china_operate_fee_2), ArrayUtil.size(goodsBeanList) + "", ceilStringWith2Point);
            // The same amount string is passed as the span target, so only that amount is coloured
            // red; it must match the text inside the formatted tip exactly.
            tv_operate_tip.setText(SpanUtil.getPannable(text, ceilStringWith2Point, ResourceUtil.getColor(R.color.txt_red)));

            findViewById(R.id.tv_operate_more).setOnClickListener(v -> JumpManager.goWebView(SettlementGoodsListActivity.this, UrlConfig.getChinaOperateFeeUrl()));
        } else {
            // Set to GONE in code so the fee row is hidden whatever the layout's default
            // visibility is.
            findViewById(R.id.rl_operate).setVisibility(View.GONE);
        }
    }

}
