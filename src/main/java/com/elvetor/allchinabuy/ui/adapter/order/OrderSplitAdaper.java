/*
 * Lists the goods of one order, each with picture, name, sku and real count. A row's split button
 * starts OrderGoodsSplitActivity with that goods entry and the order number; it is not started for
 * a result.
 */
package com.elvetor.allchinabuy.ui.adapter.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.imageloader.DdtImageLoader;
import com.elvetor.allchinabuy.model.bean.OrderSplitBean;
import com.elvetor.allchinabuy.ui.activity.order.split.OrderGoodsSplitActivity;
import com.elvetor.allchinabuy.util.ArrayUtil;

/**
 * Goods of an order that can be split; each row's button opens the split screen for that item.
 */
public class OrderSplitAdaper extends BaseAdapter {
    private final Context mContext;
    private final OrderSplitBean mData;

    public OrderSplitAdaper(Context context, OrderSplitBean data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getCount() {
        // The count comes from ArrayUtil.size rather than from the list directly.
        return ArrayUtil.size(mData.goodsList);
    }

    @Override
    public Object getItem(int position) {
        return mData.goodsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_order_split_goods, null);
        }
        OrderSplitBean.OrderGoodsBean goods = mData.goodsList.get(position);
        // The picture is requested at 200 by 200 with a square placeholder.
        DdtImageLoader.loadImage((ImageView) convertView.findViewById(R.id.iv_goods), goods.goodsPic, 200, 200, R.drawable.default_square_back);
        ((TextView) convertView.findViewById(R.id.tv_goods_name)).setText(goods.goodsName);
        ((TextView) convertView.findViewById(R.id.tv_sku)).setText(goods.skuName);
        ((TextView) convertView.findViewById(R.id.tv_count)).setText("x" + goods.realCount);
        // The click listener is set again on every bind, so a recycled row opens the goods it now
        // shows rather than the goods it showed before.
        convertView.findViewById(R.id.tv_split).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, OrderGoodsSplitActivity.class);
            intent.putExtra(OrderGoodsSplitActivity.KEY_DATA, goods);
            intent.putExtra(OrderGoodsSplitActivity.KEY_ORDER_NO, mData.orderNo);
            mContext.startActivity(intent);
        });
        return convertView;
    }
}
