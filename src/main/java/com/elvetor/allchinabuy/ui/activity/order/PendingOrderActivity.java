/*
 * onResume loads page 1, which replaces the list, and onBindViewHolder asks for the next page when
 * the last row is bound. mOrders, mTotalRow and mLoading are the paging state shared by the
 * adapter and load. mLoading stops a second page request while one is running, and mTotalRow ends
 * paging once every row is held. Each row is bound from one PendingOrder, and its operation
 * buttons go to OrderManager with a goods bean built from the row.
 */
package com.elvetor.allchinabuy.ui.activity.order;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.databinding.ItemPendingOrderBinding;
import com.elvetor.allchinabuy.http.api.OrderParcelApi;
import com.elvetor.allchinabuy.http.bean.order.OrderPkgDetailBean;
import com.elvetor.allchinabuy.http.bean.order.PendingOrder;
import com.elvetor.allchinabuy.http.bean.order.PendingOrderResponse;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.imageloader.DdtImageLoader;
import com.elvetor.allchinabuy.mine.order.activity.OrderDetailActivity;
import com.elvetor.allchinabuy.model.manager.order.OrderManager;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.ui.widget.CommonActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods waiting for the user's action (message type 2000), a page at a time
 * (OrderParcelApi.getPendingOrders): each with its shop, barcode, warehouse and reason, the order's
 * detail opened on that item, and the operations on it handled as on the order detail. The list is
 * read again whenever the screen shows, so goods acted on elsewhere leave it.
 */
public class PendingOrderActivity extends BaseSwipeBackActivity {
    /**
     * Rows per request. It is also used to turn the number of rows held into the next page number.
     */
    private static final int PAGE_SIZE = 20;

    private final List<PendingOrder> mOrders = new ArrayList<>();
    /**
     * Total rows the server reports; paging stops once mOrders holds that many. Updated only from
     * a response that has orders.
     */
    private int mTotalRow;
    /**
     * True from the start of a request until onAfter. Binding the last row again during that time
     * does not start a second request for the same page.
     */
    private boolean mLoading;
    private TextView mTvEmpty;
    private RecyclerView.Adapter<Holder> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_order);
        ((CommonActionBar) findViewById(R.id.actionbar)).setOnBackClickListener(v -> scrollToFinishActivity());
        mTvEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RecyclerView.Adapter<Holder>() {
            @NonNull
            @Override
            public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new Holder(ItemPendingOrderBinding.inflate(getLayoutInflater(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull Holder holder, int position) {
                bind(holder.binding, mOrders.get(position));
                // The last row shown asks for the next page while there is one.
                if (position == mOrders.size() - 1 && mOrders.size() < mTotalRow && !mLoading) {
                    // Pages are 1-based: with 40 rows held and 55 in total, binding row 39 loads
                    // page 40 / 20 + 1 = 3.
                    load(mOrders.size() / PAGE_SIZE + 1);
                }
            }

            @Override
            public int getItemCount() {
                return mOrders.size();
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen refetches from page 1.
        load(1);
    }

    private void bind(ItemPendingOrderBinding binding, PendingOrder order) {
        DdtImageLoader.loadImage(binding.ivFrom, order.shop_avatar, 80, 80, R.drawable.default_square_back);
        binding.tvGoodsName.setText(getString(R.string.pending_order_goods, order.shop_name, order.item_barcode));
        // The status reads "flag: tag" when a flag name exists, otherwise just the tag.
        binding.tvGoodsStatus.setText(StringUtil.isEmpty(order.flag_name) ? order.tag : order.flag_name + ": " + order.tag);
        binding.tvDetail.setText(getString(R.string.pending_order_detail, order.order_no));
        binding.tvDetail.setOnClickListener(v -> OrderDetailActivity.goOrderDetailWithItemBarcode(this, order.order_no, order.item_barcode));
        binding.opView.setData(order.opList, op -> {
            // Only the item id and barcode are set on this goods bean. The rest of the call takes
            // the order fields straight from the row.
            OrderPkgDetailBean.NewItemsBean.ItemDatasBean goods = new OrderPkgDetailBean.NewItemsBean.ItemDatasBean();
            goods.ItemId = order.item_id;
            goods.ItemBarcode = order.item_barcode;
            // The op's code, the item type, and the order number and id pick and carry out the
            // action, as on the order detail screen.
            OrderManager.onOrderDetailOpItemClick(this, op.getCode(), order.item_type, goods, order.order_no, order.order_id, op);
        }, true);
    }

    private void load(int page) {
        mLoading = true;
        OrderParcelApi.getPendingOrders(page, PAGE_SIZE, new HttpBaseResponseCallback<PendingOrderResponse>() {
            @Override
            public void onSuccess(PendingOrderResponse data) {
                // Page 1 clears the list before the null check, so a page-1 response without
                // orders empties the list and shows the empty text.
                if (page == 1) {
                    mOrders.clear();
                }
                if (data != null && data.orders != null) {
                    mOrders.addAll(data.orders);
                    mTotalRow = data.totalRow;
                }
                mTvEmpty.setVisibility(mOrders.isEmpty() ? View.VISIBLE : View.GONE);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }

            @Override
            public void onAfter(int id) {
                // The guard set at the start of load is cleared here, not in onSuccess or onError.
                mLoading = false;
            }
        }, PendingOrderActivity.class);
    }

    /**
     * Holds the row's view binding so bind can set its views without lookups.
     */
    private static class Holder extends RecyclerView.ViewHolder {
        final ItemPendingOrderBinding binding;

        Holder(ItemPendingOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
