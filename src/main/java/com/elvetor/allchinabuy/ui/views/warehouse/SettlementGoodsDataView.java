/*
 * Inflates its layout, and setGoodsData rebuilds the picture strip and the count from a list of
 * groups that each hold items. At most MAX_PICTURES thumbnails are added, but every item is
 * counted, so the count can exceed the pictures shown. A tap anywhere on the view starts
 * SettlementGoodsListActivity with no extras.
 */
package com.elvetor.allchinabuy.ui.views.warehouse;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.parcels.TransportArrayBean;
import com.elvetor.allchinabuy.http.bean.parcels.TransportBean;
import com.elvetor.allchinabuy.imageloader.DdtImageLoader;
import com.elvetor.allchinabuy.ui.activity.warehouse.SettlementGoodsListActivity;
import com.elvetor.allchinabuy.util.ArrayUtil;

import java.util.ArrayList;

/**
 * Summary of the goods in a parcel: the first pictures and the item count. A tap opens the full
 * list, which reads the goods from TempManager.
 */
public class SettlementGoodsDataView extends RelativeLayout {
    private static final int MAX_PICTURES = 4;
    private final LinearLayout linGoodsPics;
    private final TextView tvGoodsCount;

    public SettlementGoodsDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_settlement_goods_data, this);
        linGoodsPics = findViewById(R.id.lin_goods_pics);
        tvGoodsCount = findViewById(R.id.tv_goods_count);
        setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), SettlementGoodsListActivity.class)));
    }

    public void setGoodsData(ArrayList<TransportArrayBean> goodsArrayList) {
        // Cleared first, so a repeated call replaces the pictures instead of adding to them.
        linGoodsPics.removeAllViews();
        int count = 0;
        if (ArrayUtil.hasData(goodsArrayList)) {
            for (TransportArrayBean arrayBean : goodsArrayList) {
                // Groups with null or empty items are skipped and add nothing to the count.
                if (!ArrayUtil.hasData(arrayBean.getItems())) {
                    continue;
                }
                for (TransportBean bean : arrayBean.getItems()) {
                    // For example, groups of 3 and 5 items give thumbnails for the first 4 items
                    // (3 from the first group and 1 from the second) and a count of 8.
                    if (count < MAX_PICTURES) {
                        ImageView img = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.item_settlement_goods_pic, linGoodsPics, false);
                        linGoodsPics.addView(img);
                        DdtImageLoader.loadImage(img, bean.getPictureUrl(), 200, 200, R.drawable.default_square_back);
                    }
                    count++;
                }
            }
        }
        // A null or empty list shows a count of 0 with no pictures.
        tvGoodsCount.setText(getContext().getString(R.string.settlement_goods_count, count));
    }
}
