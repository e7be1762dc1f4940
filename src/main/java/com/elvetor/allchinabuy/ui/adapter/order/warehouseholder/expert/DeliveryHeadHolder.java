/*
 * Binds the header row of one order in the expert-service selection list. Checking or unchecking
 * the header changes the check flags of this order's items and, through the shared allData list,
 * of items in other orders. Items with projectType 2 or 4 stay exclusive: checking a single such
 * item clears every other check, and checking anything else clears all type 2 and 4 items. setData
 * stores the order and the shared list, and the listener reads both, so setData must come first.
 * selectRunnable runs after each real change so the list can redraw.
 */
package com.elvetor.allchinabuy.ui.adapter.order.warehouseholder.expert;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.parcels.ExpertServiceGoodsResBean;
import com.elvetor.allchinabuy.model.bean.WarehouseItemTypeBean;
import com.elvetor.allchinabuy.model.manager.IconManager;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.view.MyRelativeLayout;

import java.util.List;

public class DeliveryHeadHolder {
    View dividerView;
    CheckBox checkBox;
    TextView tvMergeWight;
    ImageView iconIV;
    TextView titleTV;
    private MyRelativeLayout checkboxRL;
    private ExpertServiceGoodsResBean.Order item;
    private Context mContext;
    private List<WarehouseItemTypeBean> allData;

    public DeliveryHeadHolder(View view, Runnable selectRunnable) {
        mContext = view.getContext();
        dividerView = view.findViewById(R.id.view_divider);
        titleTV = view.findViewById(R.id.tv_title);
        checkBox = view.findViewById(R.id.checkbox);
        checkboxRL = view.findViewById(R.id.rl_checkbox);
        iconIV = view.findViewById(R.id.iv_icon);
        tvMergeWight = view.findViewById(R.id.tv_merge_weight);

        // Toggles the box. The change still passes through the listener's isPressed guard below.
        checkboxRL.setOnClickListener(v -> {
            checkBox.toggle();
        });
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //屏蔽自动选中
            if (!buttonView.isPressed()) {
                return;
            }
            // The order flag takes the new state before its items are updated.
            item.isExpertServiceChecked = isChecked;
            if (isChecked) {
                //选中
                //订单只有一个商品
                if (ArrayUtil.size(this.item.orderItems) == 1) {
                    //清除所有订单中 projectType 为 2 或 4 的商品勾选
                    for (WarehouseItemTypeBean bean : allData) {
                        // allData entries are read through orderBean, so each entry must carry a
                        // non-null order with an item list.
                        for (ExpertServiceGoodsResBean.Order.OrderItem orderItem : bean.orderBean.orderItems) {
                            if (orderItem.projectType == 2 || orderItem.projectType == 4) {
                                orderItem.isExpertServiceChecked = false;
                            }
                        }
                    }
                    // get(0) is safe here because the size was checked to be exactly 1.
                    this.item.orderItems.get(0).isExpertServiceChecked = true;
                    //projectType 为 2 或 4 时只保留当前订单的勾选
                    if (this.item.orderItems.get(0).projectType == 2
                            || this.item.orderItems.get(0).projectType == 4) {
                        // Clears every order and item in the list, including this one.
                        for (WarehouseItemTypeBean bean : allData) {
                            bean.orderBean.isExpertServiceChecked = false;
                            for (ExpertServiceGoodsResBean.Order.OrderItem orderItem : bean.orderBean.orderItems) {
                                orderItem.isExpertServiceChecked = false;
                            }
                        }
                        // Sets this order and its only item again after the full clear above. The
                        // result is that a lone type 2 or 4 item is the only check left.
                        this.item.isExpertServiceChecked = true;
                        this.item.orderItems.get(0).isExpertServiceChecked = true;
                    }
                } else {
                    //清除所有订单中 projectType 为 2 或 4 的商品勾选
                    for (WarehouseItemTypeBean bean : allData) {
                        for (ExpertServiceGoodsResBean.Order.OrderItem orderItem : bean.orderBean.orderItems) {
                            if (orderItem.projectType == 2 || orderItem.projectType == 4) {
                                orderItem.isExpertServiceChecked = false;
                            }
                        }
                    }
                    //选中当前订单下 projectType 不为 2 或 4 的商品
                    for (ExpertServiceGoodsResBean.Order.OrderItem orderItem : this.item.orderItems) {
                        // In a multi-item order, type 2 and 4 items stay unchecked. For example,
                        // with items of types 1 and 2, only the type 1 item ends up checked. The
                        // next refreshShopCheck then sees an unchecked item and turns the order
                        // flag off.
                        if (orderItem.projectType == 2 || orderItem.projectType == 4) {
                            orderItem.isExpertServiceChecked = false;
                            continue;
                        }
                        orderItem.isExpertServiceChecked = true;
                    }
                }
            } else {
                //全部未选中
                for (ExpertServiceGoodsResBean.Order.OrderItem orderItem : this.item.orderItems) {
                    // Unchecking touches only this order's items and leaves other orders as they
                    // are.
                    orderItem.isExpertServiceChecked = isChecked;
                }
            }
            // Runs on both the check and the uncheck path.
            selectRunnable.run();
        });
    }

    public void setData(int position, ExpertServiceGoodsResBean.Order item, List<WarehouseItemTypeBean> allData) {
        this.allData = allData;
        this.item = item;
        // The first row gets no top divider.
        dividerView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        iconIV.setImageResource(IconManager.getInstance().getPlaformIcon(item.shopSource));
        titleTV.setText(mContext.getString(R.string.order_no) + mContext.getString(R.string.colon) + item.orderNo);
        refreshShopCheck();
        // The merge-weight label shows only when every item has a non-zero mergeWeight. An order
        // with no items also shows it.
        boolean isMergeAllWeight = true;
        for (ExpertServiceGoodsResBean.Order.OrderItem orderItem : item.orderItems) {
            if (orderItem.mergeWeight == 0) {
                isMergeAllWeight = false;
            }
        }
        tvMergeWight.setVisibility(isMergeAllWeight ? View.VISIBLE : View.GONE);
    }

    /**
     * Can only clear the order flag, never set it. The order shows as checked only if its flag was
     * already true and every item is checked. setChecked here is not a press, so the listener
     * ignores it.
     */
    public void refreshShopCheck() {
        for (ExpertServiceGoodsResBean.Order.OrderItem orderItem : item.orderItems) {
            if (!orderItem.isExpertServiceChecked) {
                item.isExpertServiceChecked = false;
            }
        }
        checkBox.setChecked(item.isExpertServiceChecked);
    }
}
