/*
 * Binds each TransportBean of a parcel to a settlement row with picture, name, sku and real count.
 * When a route is given, the row also looks for the route's fee entry with the same itemId. It
 * shows that entry's valueAddedTaxCostCurrency after the route's currencySymbol; a row with no
 * route or no matching entry hides the fee.
 */
package com.elvetor.allchinabuy.ui.adapter.warehouse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.parcels.TransportBean;
import com.elvetor.allchinabuy.http.bean.transport.DeliveryListResBean;
import com.elvetor.allchinabuy.imageloader.DdtImageLoader;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.NumberUtil;
import com.elvetor.allchinabuy.util.StringUtil;

import java.util.ArrayList;

/**
 * Goods of a parcel being settled. With a route, each item also shows its China operation fee
 * from the route's itemList.
 */
public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.GoodsViewHolder> {
    private final ArrayList<TransportBean> mDatas;
    private final Context mContext;
    /**
     * May be null, which hides every fee.
     */
    private final DeliveryListResBean.DeliveryListBean mDeliveryData;

    public GoodsListAdapter(ArrayList<TransportBean> datas, Context context, DeliveryListResBean.DeliveryListBean deliveryData) {
        this.mDatas = datas;
        this.mContext = context;
        this.mDeliveryData = deliveryData;
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_settlement_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        TransportBean bean = mDatas.get(position);
        DdtImageLoader.loadImage(holder.ivGoods, bean.getPictureUrl(), 200, 200, R.drawable.default_square_back);
        holder.tvName.setText(bean.getGoodsName());
        holder.tvSku.setText(bean.getSkuName());
        holder.tvCount.setText("x" + bean.getRealCount());
        // Stays null when there is no route, the itemList is empty, or no entry has this itemId.
        DeliveryListResBean.DeliveryListBean.ChinaOperateFeeItem fee = null;
        if (mDeliveryData != null && ArrayUtil.hasData(mDeliveryData.itemList)) {
            for (DeliveryListResBean.DeliveryListBean.ChinaOperateFeeItem item : mDeliveryData.itemList) {
                // The scan does not stop at a match, so if two entries share an itemId, the later
                // one is shown.
                if (StringUtil.equals(item.itemId, bean.getItemId())) {
                    fee = item;
                }
            }
        }
        // Both branches set visibility because a recycled holder may still show the fee of its
        // previous item.
        if (fee != null) {
            holder.tvFee.setVisibility(View.VISIBLE);
            holder.tvFee.setText(mDeliveryData.currencySymbol + NumberUtil.toCeilStringWith2Point(fee.valueAddedTaxCostCurrency));
        } else {
            holder.tvFee.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(mDatas);
    }

    static class GoodsViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivGoods;
        final TextView tvName;
        final TextView tvSku;
        final TextView tvCount;
        final TextView tvFee;

        GoodsViewHolder(View view) {
            super(view);
            ivGoods = view.findViewById(R.id.iv_goods);
            tvName = view.findViewById(R.id.tv_goods_name);
            tvSku = view.findViewById(R.id.tv_sku);
            tvCount = view.findViewById(R.id.tv_count);
            tvFee = view.findViewById(R.id.tv_fee);
        }
    }
}
