/*
 * Shows the user's shipping list as one flat row per goods, with buttons that step the quantity up
 * or down. loadList fetches the list, keeps it in mList and flattens it into the parallel lists
 * mShops and mGoods, which the adapter reads by position. A quantity change edits the goods bean
 * inside mList and sends the whole list with ZyApi.updateZyList. It then always reloads, so the
 * screen shows what the server kept.
 */
package com.elvetor.allchinabuy.ui.activity.transport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.ZyApi;
import com.elvetor.allchinabuy.http.bean.zy.ZyListBean;
import com.elvetor.allchinabuy.http.bean.zy.ZyListResBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.imageloader.DdtImageLoader;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.ui.widget.CommonActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's shipping list (ZyApi.getZyList): the goods of each shop with their quantity, which
 * the user changes here (ZyApi.updateZyList).
 */
public class TransportListingActivity extends BaseSwipeBackActivity {
    /**
     * The list as last received. Its goods beans are the same objects held in mGoods, so edits
     * made to them reach what updateZyList sends.
     */
    private List<ZyListBean> mList = new ArrayList<>();
    /**
     * mGoods and mShops are filled together and stay the same length; position i holds a goods and
     * the shop it came from. Shop A with two goods and shop B with one give rows (A,g1), (A,g2),
     * (B,g3).
     */
    private final List<ZyListBean.GoodsBean> mGoods = new ArrayList<>();
    private final List<ZyListBean> mShops = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;
    private TextView mTvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_listing);
        ((CommonActionBar) findViewById(R.id.actionbar)).setOnBackClickListener(v -> scrollToFinishActivity());
        mTvEmpty = findViewById(R.id.tv_listing_empty);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transport_listing, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Both lists are read at the same position, which relies on them being filled in
                // step.
                bind(holder.itemView, mShops.get(position), mGoods.get(position));
            }

            @Override
            public int getItemCount() {
                return mGoods.size();
            }
        };
        recyclerView.setAdapter(mAdapter);
        loadList();
    }

    private void bind(View view, ZyListBean shop, ZyListBean.GoodsBean goods) {
        DdtImageLoader.loadImage((ImageView) view.findViewById(R.id.img_listing_goods), goods.picUrl, 0, 0, R.drawable.default_square_back);
        ((TextView) view.findViewById(R.id.tv_listing_shop)).setText(shop.shopName);
        ((TextView) view.findViewById(R.id.tv_listing_goods_name)).setText(goods.goodsName);
        ((TextView) view.findViewById(R.id.tv_listing_sku)).setText(goods.skuName);
        ((TextView) view.findViewById(R.id.tv_listing_price)).setText(goods.price);
        ((TextView) view.findViewById(R.id.tv_listing_num)).setText(String.valueOf(goods.num));
        // Listeners are set again on every bind, so a recycled row always acts on the goods it now
        // shows.
        view.findViewById(R.id.tv_listing_minus).setOnClickListener(v -> changeNum(goods, goods.num - 1));
        view.findViewById(R.id.tv_listing_plus).setOnClickListener(v -> changeNum(goods, goods.num + 1));
    }

    private void loadList() {
        ZyApi.getZyList(new HttpBaseResponseCallback<List<ZyListBean>>() {
            @Override
            public void onSuccess(List<ZyListBean> data) {
                // A null reply is treated as an empty list.
                mList = data != null ? data : new ArrayList<>();
                mShops.clear();
                mGoods.clear();
                for (ZyListBean shop : mList) {
                    // Shops without goods add no rows at all.
                    if (ArrayUtil.hasData(shop.goods)) {
                        for (ZyListBean.GoodsBean goods : shop.goods) {
                            mShops.add(shop);
                            mGoods.add(goods);
                        }
                    }
                }
                mTvEmpty.setVisibility(mGoods.isEmpty() ? View.VISIBLE : View.GONE);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, TransportListingActivity.class);
    }

    /**
     * Sends the whole list with the goods' new quantity (at least 1) and shows the list as it is
     * then kept.
     */
    private void changeNum(ZyListBean.GoodsBean goods, int num) {
        // Minus at 1 gives 0, which is ignored, so the quantity never drops below 1. An unchanged
        // value sends nothing.
        if (num < 1 || num == goods.num) {
            return;
        }
        // Set before the request, because the change travels inside mList.
        goods.num = num;
        ZyApi.updateZyList(mList, new HttpBaseResponseCallback<ZyListResBean>() {
            @Override
            public void onSuccess(ZyListResBean data) {
                loadList();
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
                // Reloading after a failure replaces the locally changed quantity with the
                // server's value.
                loadList();
            }
        }, TransportListingActivity.class);
    }
}
