/*
 * Binds one goods row of a warehouse parcel list. The constructor looks up the row's views once
 * and attaches the click handlers, and setData fills the views from a TransportBean and the
 * TransportArrayBean it belongs to. A selection is reported to the shared WarehouseBean through
 * onGoodsItemSelect, and then the caller's selectRunnable runs. The handlers read data,
 * packageData, warehouseBean and clickable, which only setData assigns, so setData must run before
 * any click reaches the row. refreshGoodsItemCheck copies the item's enable and check flags back
 * onto the checkbox.
 */
package com.elvetor.allchinabuy.ui.adapter.order.warehouseholder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.daigou.YearActivityInfo;
import com.elvetor.allchinabuy.http.bean.home.index.BannerItem;
import com.elvetor.allchinabuy.http.bean.parcels.TransportArrayBean;
import com.elvetor.allchinabuy.http.bean.parcels.TransportBean;
import com.elvetor.allchinabuy.imageloader.DdtImageLoader;
import com.elvetor.allchinabuy.mine.order.activity.OrderDetailActivity;
import com.elvetor.allchinabuy.mine.order.adapter.UndeliveryItemAdapter;
import com.elvetor.allchinabuy.model.bean.WarehouseBean;
import com.elvetor.allchinabuy.model.bean.WarehouseItemBean;
import com.elvetor.allchinabuy.model.manager.jump.JumpManager;
import com.elvetor.allchinabuy.model.manager.jump.SimpleJumpManager;
import com.elvetor.allchinabuy.ui.helper.WarehouseHelper;
import com.elvetor.allchinabuy.util.NumberUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.allchinabuy.utils.business.ImageScanUtils;
import com.elvetor.allchinabuy.view.MyRelativeLayout;
import com.elvetor.module.core.base.GlobalApplication;
import com.superbuy.widget.flowlayout.TagFlowLayout;
import com.superbuy.widget.superbuy.SuperbuyTextView;

import java.util.ArrayList;
import java.util.List;

public class TransportItemHolder {
    CheckBox checkBox;
    ImageView img;
    private final RelativeLayout mRelCountDown;
    private final ImageView mImgCountDown;
    private final SuperbuyTextView mTvCountDown;
    TextView textName, textType, textNum, textWeight, textVolume;
    TagFlowLayout tagFlowLayoutUndelivery;//未发货的包裹要显示这个
    TextView textViewImg;
    ImageView imgMergeShow;

    private TransportBean data;
    private TransportArrayBean packageData;
    private WarehouseBean warehouseBean;
    private Context mContext;
    MyRelativeLayout relCheckBox;
    private final RelativeLayout mRelOverDue;
    private final LinearLayout mLinBottomLine;
    /**
     * Only passed on unchanged to ImageScanUtils.handlePicture_2 in setData.
     */
    private int isMeasuringDistance;

    public TransportItemHolder(View view, Runnable selectRunnable, int isMeasuringDistance, YearActivityInfo info) {
        mContext = view.getContext();
        this.isMeasuringDistance = isMeasuringDistance;
        relCheckBox = (MyRelativeLayout) view.findViewById(R.id.transport_good_item_rel_checkbox);
        checkBox = (CheckBox) view.findViewById(R.id.transport_good_item_checkbox);
        img = (ImageView) view.findViewById(R.id.transport_good_item_img);
        mRelCountDown = (RelativeLayout) view.findViewById(R.id.rel_count_down);
        mImgCountDown = (ImageView) view.findViewById(R.id.img_count_down);
        mTvCountDown = (SuperbuyTextView) view.findViewById(R.id.tv_count_down);
        textName = (TextView) view.findViewById(R.id.transport_good_item_text_name);
        textType = (TextView) view.findViewById(R.id.transport_good_item_text_type);
        textNum = (TextView) view.findViewById(R.id.transport_good_item_text_num);
        textWeight = (TextView) view.findViewById(R.id.transport_good_item_text_weight);
        textVolume = (TextView) view.findViewById(R.id.transport_good_item_text_volume);
        tagFlowLayoutUndelivery = (TagFlowLayout) view.findViewById(R.id.tag_flow_layout_undelivery);

        textViewImg = (TextView) view.findViewById(R.id.transport_good_item_text_viewImg);
        imgMergeShow = (ImageView) view.findViewById(R.id.transport_good_item_img_mergeshow);

        mRelOverDue = (RelativeLayout) view.findViewById(R.id.rel_overdue);
        mLinBottomLine = (LinearLayout) view.findViewById(R.id.lin_bottom_line);

        ImageView imgYearActivity = (ImageView) view.findViewById(R.id.img_year_activity);
        // The banner is set up only when both info and bannerInfo are present. Otherwise the image
        // keeps its layout visibility and gets no click listener. Status 1 shows it and any other
        // status hides it. The numeric id and jumpType become strings through "" + concatenation.
        if (info != null && info.bannerInfo != null) {
            imgYearActivity.setVisibility(info.status == 1 ? View.VISIBLE : View.GONE);
            final BannerItem item = new BannerItem();
            item.id = "" + info.bannerInfo.id;
            item.href = info.bannerInfo.href;
            item.img = info.bannerInfo.img;
            item.title = info.bannerInfo.title;
            item.type = "" + info.bannerInfo.jumpType;
            DdtImageLoader.loadImage(imgYearActivity, info.bannerInfo.img, 420, 40, R.drawable.default_loading_img_m);
            imgYearActivity.setOnClickListener(v -> GlobalApplication.getInstance().bannerJump(mContext, item));
        }
        // The row toggles only when setData allowed clicks and the item is enabled. The
        // checked-change listener below ignores changes made while the box is not pressed, so this
        // handler calls onGoodsItemSelect and selectRunnable itself.
        view.setOnClickListener(v -> {
            if (clickable) {
                if (data.isEnable) {
                    checkBox.toggle();
                    warehouseBean.onGoodsItemSelect(packageData, data, checkBox.isChecked());
                    selectRunnable.run();
                }
            }
        });
        // Only disabled items react here, with a toast: one text for items overdue within 10 days
        // and another for the rest. Enabled items do nothing on this view.
        relCheckBox.setOnClickListener(v -> {
            if (!data.isEnable) {
                if (WarehouseBean.isOverdueInner10Days(data.itemStatus)) {
                    ToastUtil.show(R.string.warehouse_overdue_tip);
                } else {
                    ToastUtil.show(R.string.along_package_remind);
                }
            }
        });
        // The isPressed guard drops setChecked calls from refreshGoodsItemCheck during binding,
        // which would otherwise report a selection each time a row is rebound.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isPressed()) {
                return;
            }
            warehouseBean.onGoodsItemSelect(packageData, data, checkBox.isChecked());
            selectRunnable.run();
        });
    }

    /**
     * Stays false until setData runs, and setData recomputes it on every bind.
     */
    private boolean clickable = false;

    /**
     * The box is enabled first and then checked. setChecked happens without a press, so the
     * listener ignores it and nothing is reported back to warehouseBean.
     */
    public void refreshGoodsItemCheck() {
        checkBox.setEnabled(data.isEnable);
        checkBox.setChecked(data.isCheck);
        relCheckBox.setIsIntercept(!data.isEnable);
    }

    /**
     * packageData must not be null, because getOrderNo is called on it at once. itemBean is used
     * only by ImageScanUtils.
     */
    public void setData(TransportBean data, TransportArrayBean packageData, WarehouseBean warehouseBean, WarehouseItemBean itemBean) {
        this.data = data;
        this.packageData = packageData;
        this.warehouseBean = warehouseBean;

        ImageScanUtils.handlePicture_2(mContext, textViewImg,
                data.isAdditionalAll, this.packageData.getOrderNo(), data.getItemBarcode(), itemBean, isMeasuringDistance);
        String undeliveryStr = data.getUndelivery();
        if (!StringUtil.isEmpty(undeliveryStr)) {
            tagFlowLayoutUndelivery.setVisibility(View.VISIBLE);
            // A comma-separated list becomes one tag per part, so "a,b" shows two tags. An empty
            // string hides the flow layout instead.
            String[] array = undeliveryStr.split(",");
            UndeliveryItemAdapter tagAdapter = new UndeliveryItemAdapter(mContext, array);
            tagFlowLayoutUndelivery.setAdapter(tagAdapter);
        } else {
            tagFlowLayoutUndelivery.setVisibility(View.GONE);
        }
        // Runs on each bind so a reused holder shows the new item's check state and not the
        // previous one's.
        refreshGoodsItemCheck();
        if (data.isMergeShow()) {
            imgMergeShow.setVisibility(View.VISIBLE);
        } else {
            imgMergeShow.setVisibility(View.GONE);
        }
        DdtImageLoader.loadImage(img, data.getPictureUrl(), 300, 300, R.drawable.default_square_back);
        textName.setText(data.getGoodsName());
        // A null or empty SKU name hides the type line.
        if (data.getSkuName() == null || "".equals(data.getSkuName())) {
            textType.setVisibility(View.GONE);
        } else {
            textType.setText(data.getSkuName());
            textType.setVisibility(View.VISIBLE);
        }

        String fmtStr = mContext.getResources().getString(R.string.transport_order_pieces_and_total);
        String numStr = String.format(fmtStr, data.getRealCount());
        textNum.setText(numStr);

        String w = data.getWeight();
        // StringUtil.getDouble is given 0 as its fallback. The number is then formatted by
        // NumberUtil with a limit of 2, and "g" is appended.
        if (w != null && !"".equals(w)) {
            String dd = NumberUtil.toStringWith2MaxPoint(StringUtil.getDouble(w, 0), 2);
            textWeight.setText(dd + "g");
            textWeight.setVisibility(View.VISIBLE);
        } else {
            textWeight.setText("");
            textWeight.setVisibility(View.GONE);
        }
        String volume = data.getVolume();
        if (!StringUtil.isEmpty(volume)) {
            textVolume.setText("/" + volume + "cm");
            textVolume.setVisibility(View.VISIBLE);
        } else {
            // Without a volume the estimated-volume text is shown. Visibility is not set here,
            // because the merge-weight block below decides it for both views.
            String s = "/" + ResourceUtil.getString(R.string.estimated_volume_package);
            textVolume.setText(s);
        }
        // This block sets the final visibility of both weight and volume, overriding the choices
        // made just above.
        if (packageData.isMergeWeight()) {
            textWeight.setVisibility(View.GONE);
            textVolume.setVisibility(View.GONE);
        } else {
            textWeight.setVisibility(View.VISIBLE);
            textVolume.setVisibility(View.VISIBLE);
        }
        // Alone-pack and merge-weight packages cannot be selected from this row. INVISIBLE keeps
        // the checkbox's space, so the layout does not shift.
        clickable = !packageData.isAlonePack() && !packageData.isMergeWeight();
        if (!clickable) {
            checkBox.setVisibility(View.INVISIBLE);
        } else {
            checkBox.setVisibility(View.VISIBLE);
        }
        WarehouseHelper.handleStorageTime(mRelCountDown, mTvCountDown, mImgCountDown, data.storageFeeCountdownStr, data.storageFeeAccumulationStr, data.overdueCountdownStr);
        // 10天超期处理
        if (WarehouseBean.isOverdueInner10Days(data.itemStatus)) {
            mRelOverDue.setVisibility(View.VISIBLE);
            // Builds a TransportArrayBean that copies the order-level fields and holds only this
            // item.
            mRelOverDue.setOnClickListener(view -> {
                TransportArrayBean transportArrayBean = new TransportArrayBean();
                transportArrayBean.orderNo = this.packageData.orderNo;
                transportArrayBean.orderType = this.packageData.orderType;
                transportArrayBean.orderState = this.packageData.orderState;
                transportArrayBean.platform = this.packageData.platform;
                transportArrayBean.delayFlag = this.packageData.delayFlag;
                transportArrayBean.expirationDesc = this.packageData.expirationDesc;
                ArrayList<TransportBean> list = new ArrayList<>();
                list.add(data);
                transportArrayBean.setItems(list);
                // Status 1 or 9 opens the order detail at this item's barcode. Any other status
                // opens the delay request with the bean built above.
                if (data.isNoSubmitOrderForServiceStatus == 1 || data.isNoSubmitOrderForServiceStatus == 9) {
                    //跳详情页
                    OrderDetailActivity.goOrderDetailWithItemBarcode(mContext, this.packageData.orderNo, data.getItemBarcode());
                } else {
                    //跳延长代购保留时间申请
                    JumpManager.gotoDelayMaintainPeriod(mContext, transportArrayBean);
                }
            });
        } else {
            mRelOverDue.setVisibility(View.GONE);
        }
        // The last item of a group has no bottom divider.
        mLinBottomLine.setVisibility(data.isLastBean ? View.GONE : View.VISIBLE);
    }
}
