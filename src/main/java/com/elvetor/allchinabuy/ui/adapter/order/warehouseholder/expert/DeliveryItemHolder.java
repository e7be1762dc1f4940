/*
 * Binds one item row under an order in the expert-service selection list. Checking an item with
 * projectType 2 or 4 clears every order and item in the shared allData list. Checking any other
 * item clears only the type 2 and 4 items. After each change the parent order's flag is set to
 * whether all its items are checked, and selectRunnable runs. setData stores the order, the item
 * and the shared list that the listener uses, so it must be called before any click.
 */
package com.elvetor.allchinabuy.ui.adapter.order.warehouseholder.expert;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.parcels.ExpertServiceGoodsResBean;
import com.elvetor.allchinabuy.imageloader.DdtImageLoader;
import com.elvetor.allchinabuy.model.bean.WarehouseItemTypeBean;
import com.elvetor.allchinabuy.ui.helper.WarehouseHelper;
import com.elvetor.allchinabuy.util.NumberUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.allchinabuy.view.MyRelativeLayout;
import com.elvetor.module.core.LanguageManager;
import com.superbuy.widget.flowlayout.TagFlowLayout;
import com.superbuy.widget.superbuy.SuperbuyTextView;

import java.util.List;

public class DeliveryItemHolder {
    CheckBox checkBox;
    ImageView img;
    ImageView imgItemTypeTip;
    TextView textName, textType, textNum, textWeight, textVolume;
    TagFlowLayout tagFlowLayoutUnDelivery;
    MyRelativeLayout relCheckBox;
    private final LinearLayout mLinBottomLine;
    private final RelativeLayout mRelCountDown;
    private final ImageView mImgCountDown;
    private final SuperbuyTextView mTvCountDown;
    private Context mContext;
    private ExpertServiceGoodsResBean.Order mOrder;
    private ExpertServiceGoodsResBean.Order.OrderItem mOrderItem;
    private List<WarehouseItemTypeBean> mAllData;

    public DeliveryItemHolder(View view, Runnable selectRunnable) {
        mContext = view.getContext();
        relCheckBox = (MyRelativeLayout) view.findViewById(R.id.transport_good_item_rel_checkbox);
        checkBox = (CheckBox) view.findViewById(R.id.transport_good_item_checkbox);
        img = (ImageView) view.findViewById(R.id.transport_good_item_img);
        imgItemTypeTip = (ImageView) view.findViewById(R.id.iv_s_b_package_type);
        mRelCountDown = (RelativeLayout) view.findViewById(R.id.rel_count_down);
        mImgCountDown = (ImageView) view.findViewById(R.id.img_count_down);
        mTvCountDown = (SuperbuyTextView) view.findViewById(R.id.tv_count_down);
        textName = (TextView) view.findViewById(R.id.transport_good_item_text_name);
        textType = (TextView) view.findViewById(R.id.transport_good_item_text_type);
        textNum = (TextView) view.findViewById(R.id.transport_good_item_text_num);
        textWeight = (TextView) view.findViewById(R.id.transport_good_item_text_weight);
        textVolume = (TextView) view.findViewById(R.id.transport_good_item_text_volume);
        tagFlowLayoutUnDelivery = (TagFlowLayout) view.findViewById(R.id.tag_flow_layout_undelivery);
        mLinBottomLine = (LinearLayout) view.findViewById(R.id.lin_bottom_line);

        // The box is marked pressed only while it is enabled, so an enabled box passes the
        // listener's guard. The pressed state is cleared right after. selectRunnable runs whether
        // or not the listener acted.
        view.setOnClickListener(v -> {
            checkBox.setPressed(checkBox.isEnabled());
            checkBox.toggle();
            checkBox.setPressed(false);
            selectRunnable.run();
        });
        // Toggles without marking the box pressed, so the listener's guard decides whether the
        // change counts.
        relCheckBox.setOnClickListener(v -> {
            checkBox.toggle();
        });
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //屏蔽自动选中
            if (!buttonView.isPressed()) {
                return;
            }
            //当前商品 projectType 是否为 2 或 4
            if (this.mOrderItem.projectType == 2 || this.mOrderItem.projectType == 4) {
                // Unchecking a type 2 or 4 item clears nothing else.
                if (isChecked) {
                    //清空所有订单及商品的勾选
                    for (WarehouseItemTypeBean bean : this.mAllData) {
                        bean.orderBean.isExpertServiceChecked = false;
                        for (ExpertServiceGoodsResBean.Order.OrderItem orderItem : bean.orderBean.orderItems) {
                            orderItem.isExpertServiceChecked = false;
                        }
                    }
                }
            } else {
                //清空所有订单中 projectType 为 2 或 4 的商品勾选
                if (isChecked) {
                    // Only type 2 and 4 items are cleared. Order flags elsewhere are reset only in
                    // the branch above.
                    for (WarehouseItemTypeBean bean : this.mAllData) {
                        for (ExpertServiceGoodsResBean.Order.OrderItem orderItem : bean.orderBean.orderItems) {
                            if (orderItem.projectType == 2 || orderItem.projectType == 4) {
                                orderItem.isExpertServiceChecked = false;
                            }
                        }
                    }
                }
            }
            // Set after the clearing loops so they cannot wipe this item's new state.
            this.mOrderItem.isExpertServiceChecked = isChecked;
            //订单下商品是否全部选中
            boolean isTogether = true;
            // Stops at the first unchecked item. For example, items A checked and B unchecked give
            // false, and an order with no items gives true.
            for (ExpertServiceGoodsResBean.Order.OrderItem orderItem : this.mOrder.orderItems) {
                if (!orderItem.isExpertServiceChecked) {
                    isTogether = false;
                    break;
                }
            }
            // Only this item's own order is recomputed here.
            this.mOrder.isExpertServiceChecked = isTogether;
            selectRunnable.run();
        });
    }

    public void setData(ExpertServiceGoodsResBean.Order order, ExpertServiceGoodsResBean.Order.OrderItem orderItem, List<WarehouseItemTypeBean> allData) {
        this.mOrder = order;
        this.mOrderItem = orderItem;
        this.mAllData = allData;
        // Restores the check state first so a reused holder does not show the previous item's box.
        refreshGoodsItemCheck();
        DdtImageLoader.loadImage(img, orderItem.goodsPic, 300, 300, R.drawable.default_square_back);
        textName.setText(orderItem.goodsName);
        if (StringUtil.isEmpty(orderItem.itemRemark)) {
            textType.setVisibility(View.GONE);
        } else {
            textType.setText(orderItem.itemRemark);
            textType.setVisibility(View.VISIBLE);
        }
        String fmtStr = mContext.getResources().getString(R.string.transport_order_pieces_and_total);
        // realCount is turned into a string before it fills the format.
        String numStr = String.format(fmtStr, "" + orderItem.realCount);
        textNum.setText(numStr);

        // The numeric weight is turned into text and then parsed back. For example, 150.5 becomes
        // "150.5" before NumberUtil formats it and "g" is appended.
        String w = "" + orderItem.weight;
        if (!"".equals(w)) {
            String dd = NumberUtil.toStringWith2MaxPoint(StringUtil.getDouble(w, 0), 2);
            textWeight.setText(dd + "g");
            textWeight.setVisibility(View.VISIBLE);
        } else {
            textWeight.setText("");
            textWeight.setVisibility(View.GONE);
        }
        String volume = orderItem.volume;
        if (!StringUtil.isEmpty(volume)) {
            textVolume.setText("/" + volume + "cm");
            textVolume.setVisibility(View.VISIBLE);
        } else {
            // Visibility is left to the mergeWeight block below.
            String s = "/" + ResourceUtil.getString(R.string.estimated_volume_package);
            textVolume.setText(s);
        }
        // Hidden by default on every bind, so a reused row does not keep the previous item's icon.
        imgItemTypeTip.setVisibility(View.GONE);
        // Merge-weight items hide weight and volume and show a merge icon chosen by language.
        if (orderItem.mergeWeight == 1) {
            textWeight.setVisibility(View.GONE);
            textVolume.setVisibility(View.GONE);
            //整合称重
            imgItemTypeTip.setVisibility(View.VISIBLE);
            if (LanguageManager.isChinese()) {
                imgItemTypeTip.setImageDrawable(ResourceUtil.getDrawable(R.drawable.icon_s_b_merge_weight));
            } else {
                imgItemTypeTip.setImageDrawable(ResourceUtil.getDrawable(R.drawable.icon_s_b_merge_weight_en));
            }
        } else {
            textWeight.setVisibility(View.VISIBLE);
            textVolume.setVisibility(View.VISIBLE);
        }
        // Checked after the merge icon, so the single-pack icon wins when both cases apply.
        if (this.mOrderItem.projectType == 2 || this.mOrderItem.projectType == 4) {
            imgItemTypeTip.setVisibility(View.VISIBLE);
            if (LanguageManager.isChinese()) {
                imgItemTypeTip.setImageDrawable(ResourceUtil.getDrawable(R.drawable.icon_s_b_single_pack));
            } else {
                imgItemTypeTip.setImageDrawable(ResourceUtil.getDrawable(R.drawable.icon_s_b_single_pack_en));
            }
        }
        //仓储费相关
        WarehouseHelper.handleStorageTime(mRelCountDown, mTvCountDown, mImgCountDown,
                mOrderItem.storageFeeCountdownStr, mOrderItem.storageFeeAccumulationStr, mOrderItem.overdueCountdownStr);
    }

    /**
     * mergeWeight 1 items cannot be ticked. setChecked here is not a press, so the listener
     * ignores it.
     */
    public void refreshGoodsItemCheck() {
        checkBox.setChecked(this.mOrderItem.isExpertServiceChecked);
        //是否为不可勾选项
        checkBox.setEnabled(this.mOrderItem.mergeWeight != 1);
    }
}
