/*
 * Shows each goods row of an order detail list in a ListView-style adapter, reusing row views
 * through a ViewHolder kept as the view's tag. getView inflates or reuses a row and hands its item
 * to ViewHolder.setData, which sets the row's parts from the item's fields: delivery header,
 * picture, barcode copy area, photo link, add-service summary, count and price, row tap and
 * operation buttons. The adapter keeps one pending item barcode that is shared across all rows.
 * The first bound row whose add-service section shows and whose barcode matches it opens the
 * add-service dialog and clears it, so that dialog opens by itself at most once per adapter.
 * reSetData swaps the whole list and redraws.
 */
package com.elvetor.allchinabuy.mine.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.order.OpBean;
import com.elvetor.allchinabuy.http.bean.order.OrderPkgDetailBean;
import com.elvetor.allchinabuy.imageloader.DdtImageLoader;
import com.elvetor.allchinabuy.logs.superbuy.SuperbuyAnalysis;
import com.elvetor.allchinabuy.mine.order.activity.ExpressQueryActivity;
import com.elvetor.allchinabuy.mine.order.bean.OrderDetailItemBean;
import com.elvetor.allchinabuy.model.manager.jump.JumpManager;
import com.elvetor.allchinabuy.model.manager.jump.SimpleJumpManager;
import com.elvetor.allchinabuy.model.manager.order.OrderManager;
import com.elvetor.allchinabuy.ui.dialog.AddServiceDialog;
import com.elvetor.allchinabuy.ui.widget.OrderOpView;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.NumberUtil;
import com.elvetor.allchinabuy.util.SpanUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.allchinabuy.utils.business.ImageScanUtils;
import com.elvetor.module.core.LanguageManager;
import com.elvetor.module.core.utils.ClipBoardUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 发货通知单详情adapter
 */

public class OrderDetailGoodsAdapter extends BaseAdapter {

    /**
     * Backing list for all rows; replaced as a whole by reSetData, and getCount reads its size
     * through ArrayUtil.size rather than calling size() directly.
     */
    private List<OrderDetailItemBean> mDatas;
    private Context mContext;
    /**
     * Passed unchanged to ImageScanUtils.handlePicture for every row whose goods carry photo info.
     */
    private int IsMeasuringDistance;
    /**
     * 需要自动弹出加收服务费情况的商品itemBarcode
     */
    private String needOpenServiceDialogItemBarcode;

    /**
     * reqItemBarcode names the item whose add-service dialog opens by itself the first time its
     * row is bound. Null or empty turns that off.
     */
    public OrderDetailGoodsAdapter(Context context, List<OrderDetailItemBean> data, int IsMeasuringDistance,String reqItemBarcode) {
        mDatas = data;
        mContext = context;
        this.IsMeasuringDistance = IsMeasuringDistance;
        // Kept in a mutable field because setData sets it to null after the first automatic
        // dialog.
        needOpenServiceDialogItemBarcode = reqItemBarcode;
    }

    @Override
    public int getCount() {
        return ArrayUtil.size(mDatas);
    }

    @Override
    public Object getItem(int position) {
        // Indexes the list directly, so position must lie within getCount.
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids do not follow an item when reSetData reorders or
        // replaces the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is offered; the holder goes into the
        // view's tag so a later call can take it back without repeating the findViewById lookups.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_order_goods_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderDetailItemBean bean = mDatas.get(position);
        // Every call rebinds, because a recycled view still shows the previous item's text,
        // visibility and listeners.
        holder.setData(bean);
        return convertView;
    }

    public void reSetData(List<OrderDetailItemBean> data) {
        mDatas = data;
        // Makes the list call getCount and getView again, so every visible row is rebound from the
        // new data.
        notifyDataSetChanged();
    }

    /**
     * Caches the child views of one row; setData sets visibility in both branches of each check,
     * since the same holder serves different items over time.
     */
    private class ViewHolder {
        private final RelativeLayout relHeader;
        private final TextView tvLogisticsNo;
        private final TextView tvCheckLogistics;
        private final View viewDistance;
        private final ImageView imgGoods;
        private final TextView tvBarcode;
        private final TextView tvGoodsName;
        private final TextView tvGoodsProperty;
        private final TextView tvGoodsStatus;
        private final TextView tvGoodsViewImg;
        private final RelativeLayout relAddService;
        private final TextView tvAddService;
        private final LinearLayout linDaigouNumPrice;
        private final TextView tvGoodsNum;
        private final TextView tvPrice;
        private final OrderOpView opView;
        private final LinearLayout linGoodsItem;
        private final LinearLayout mLinCopyItemBarcode;// 点击复制条形码并隐藏拷贝按钮
        private final TextView mTvCopy;

        public ViewHolder(View view) {
            relHeader = (RelativeLayout) view.findViewById(R.id.rel_header);
            tvLogisticsNo = (TextView) view.findViewById(R.id.tv_logistics_no);
            tvCheckLogistics = (TextView) view.findViewById(R.id.tv_check_logistics);
            viewDistance = view.findViewById(R.id.view_distance);
            imgGoods = (ImageView) view.findViewById(R.id.img_goods);
            mLinCopyItemBarcode = (LinearLayout) view.findViewById(R.id.lin_copy_item_barcode);
            mTvCopy = (TextView) view.findViewById(R.id.btn_copy);
            tvBarcode = (TextView) view.findViewById(R.id.tv_goods_barcode);
            tvGoodsName = (TextView) view.findViewById(R.id.tv_goods_name);
            tvGoodsProperty = (TextView) view.findViewById(R.id.tv_goods_property);
            tvGoodsStatus = (TextView) view.findViewById(R.id.tv_goods_status);
            tvGoodsViewImg = (TextView) view.findViewById(R.id.tv_good_viewImg);
            relAddService = (RelativeLayout) view.findViewById(R.id.rel_add_service);
            tvAddService = (TextView) view.findViewById(R.id.tv_increase_service);
            linDaigouNumPrice = (LinearLayout) view.findViewById(R.id.lin_daigou_unit_price_num);
            tvGoodsNum = (TextView) view.findViewById(R.id.tv_goods_num);
            tvPrice = (TextView) view.findViewById(R.id.tv_unitPrice);
            opView = (OrderOpView) view.findViewById(R.id.op_view);
            linGoodsItem = (LinearLayout) view.findViewById(R.id.lin_goods_item);
        }

        public void setData(final OrderDetailItemBean itemBean) {

            if (itemBean.isShowDelivery) {
                relHeader.setVisibility(View.VISIBLE);
                // The delivery number is joined to an empty string so it can fill the logistics_no
                // format placeholder as text whatever its field type.
                tvLogisticsNo.setText(String.format(mContext.getString(R.string.logistics_no), "" + itemBean.belongDilivery));
                // The tracking link shows only when a waybill number exists; the click passes that
                // number and the package number to ExpressQueryActivity.
                if (!StringUtil.isEmpty(itemBean.WaybillNum)) {
                    tvCheckLogistics.setVisibility(View.VISIBLE);
                    tvCheckLogistics.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, ExpressQueryActivity.class);
                            intent.putExtra(ExpressQueryActivity.ORDER_NO, itemBean.OrderPkgNo);
                            intent.putExtra(ExpressQueryActivity.WAYBILLNUM, itemBean.WaybillNum);
                            mContext.startActivity(intent);
                        }
                    });
                } else {
                    tvCheckLogistics.setVisibility(View.GONE);
                }
            } else {
                relHeader.setVisibility(View.GONE);
            }

            viewDistance.setVisibility(itemBean.isShowDistance ? View.VISIBLE : View.GONE);

            // itemData is dereferenced straight away, so every bound item must carry it.
            final OrderPkgDetailBean.NewItemsBean.ItemDatasBean goodsData = itemBean.itemData;
            // Loads the goods picture at 200 by 200 with a square placeholder.
            DdtImageLoader.loadImage(imgGoods, goodsData.GoodsPic, 200, 200, R.drawable.default_square_back);

            tvBarcode.setText(goodsData.ItemBarcode);
            // 点击条形码显示拷贝按钮，点击拷贝区域复制条形码并隐藏拷贝按钮
            tvBarcode.setOnClickListener(v -> {
                mTvCopy.setVisibility(View.VISIBLE);
            });
            // Tapping the copy area hides the copy button again, copies this row's barcode to the
            // clipboard and shows a centred toast; the barcode tap above only reveals the button.
            mLinCopyItemBarcode.setOnClickListener(v -> {
                mTvCopy.setVisibility(View.GONE);
                ClipBoardUtil.setClipBoardContent(goodsData.ItemBarcode);
                ToastUtil.showInCenter(R.string.copy_item_barcode_success);
            });
            tvGoodsName.setText(goodsData.GoodsName);
            tvGoodsProperty.setText(goodsData.Property);
            tvGoodsStatus.setText(goodsData.StatusName);

            // Without photo info the view-photos link is hidden; with it, handlePicture gets the
            // HD QC, arrival and additional photo lists, the barcode and the distance flag.
            if(goodsData.itemPhotoInfo != null){
                ImageScanUtils.handlePicture(
                        mContext,
                        tvGoodsViewImg,
                        goodsData.itemPhotoInfo.hdQcPhotoList,
                        goodsData.itemPhotoInfo.arrivalPicList,
                        goodsData.itemPhotoInfo.additionalAllPhotoList,
                        null,
                        goodsData.ItemBarcode,
                        IsMeasuringDistance);
            }else {
                tvGoodsViewImg.setVisibility(View.GONE);
            }
            // The add-service section and its click-to-open dialog appear only when the item has
            // at least one add-on service.
            if (goodsData.itemAddServiceCount > 0) {
                relAddService.setVisibility(View.VISIBLE);
                relAddService.setOnClickListener(view -> {
                    AddServiceDialog addServiceDialog = new AddServiceDialog(mContext, goodsData.currencySymbol, goodsData.itemAddService, itemBean.OrderState, itemBean.orderAddServiceNotice);
                    addServiceDialog.show();
                });
                // With pending services the counter text gets a highlighted fragment: for 3
                // services and 1 pending, txt is built from 3 and 1, and "(1个待处理)" in Chinese or
                // "(1 pending)" otherwise is the part SpanUtil.getPannable colours with txt_yello.
                if (goodsData.needPayAddServiceCount > 0) {
                    String txt = String.format(mContext.getString(R.string.order_detail_add_service_num), goodsData.itemAddServiceCount, goodsData.needPayAddServiceCount);
                    List<String> needReplaceStrs = new ArrayList<>();
                    if (LanguageManager.isChinese()) {
                        needReplaceStrs.add("(" + goodsData.needPayAddServiceCount + "个待处理)");
                    } else {
                        needReplaceStrs.add("(" + goodsData.needPayAddServiceCount + " pending)");
                    }
                    tvAddService.setText(SpanUtil.getPannable(txt, needReplaceStrs, mContext.getResources().getColor(R.color.txt_yello)));
                } else {
                    tvAddService.setText(String.format(mContext.getString(R.string.order_detail_add_service_num_no_pending), goodsData.itemAddServiceCount));
                }
                /*
                 * 是否需要自动弹出指定商品的加收服务费情况界面
                 */
                if (!StringUtil.isEmpty(needOpenServiceDialogItemBarcode) && StringUtil.equals(needOpenServiceDialogItemBarcode, goodsData.ItemBarcode)) {
                    // Cleared before showing, so that rebinding this row on scroll or on
                    // notifyDataSetChanged does not open the dialog again.
                    needOpenServiceDialogItemBarcode = null;
                    AddServiceDialog addServiceDialog = new AddServiceDialog(mContext, goodsData.currencySymbol, goodsData.itemAddService, itemBean.OrderState, itemBean.orderAddServiceNotice);
                    addServiceDialog.show();
                }
            } else {
                relAddService.setVisibility(View.GONE);
            }

            // Package type 2 shows the count, a total price and, for some item types, a row tap;
            // any other type uses the other count string, hides the price and removes the row tap.
            if (itemBean.OrderPkgType == 2) {
                tvGoodsNum.setText(String.format(mContext.getString(R.string.order_detail_goods_count), goodsData.RealCount));
                tvPrice.setVisibility(View.VISIBLE);
                // Total is UnitPrice times RealCount parsed as a double with 0 as the fallback,
                // then formatted by toCeilStringWith2Point after the currency symbol; with
                // UnitPrice 12.5 and RealCount "3", 37.5 is formatted, and a UnitPrice of 0 or
                // below gives 0.
                tvPrice.setText(goodsData.currencySymbol + NumberUtil.toCeilStringWith2Point(goodsData.UnitPrice > 0 ?
                        goodsData.UnitPrice * NumberUtil.parseToDouble(goodsData.RealCount, 0) : 0));

                // Item type 1 opens the goods link natively and sets the analytics tag, but only
                // when the link is not empty.
                if (itemBean.itemData.ItemType == 1) { //代购商品
                    linGoodsItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!StringUtil.isEmpty(itemBean.itemData.GoodsLink)) {
                                JumpManager.goDaigouNative(mContext, itemBean.itemData.GoodsLink);
                                SuperbuyAnalysis.setNtag("Order-detail-app");
                            }
                        }
                    });
                } else if (itemBean.itemData.ItemType == 11 || itemBean.itemData.ItemType == 12) { //指定商品
                    // Item types 11 and 12 look up the goods by goodsCode; the cast needs the
                    // adapter's context to be an Activity.
                    linGoodsItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SimpleJumpManager.getDetailData(itemBean.itemData.goodsCode, OrderDetailGoodsAdapter.class, (Activity) mContext);
                            SuperbuyAnalysis.setNtag("Order-detail-app");
                        }
                    });
                }
            } else {
                tvGoodsNum.setText(String.format(mContext.getString(R.string.order_detail_goods_count_2), goodsData.RealCount));
                tvPrice.setVisibility(View.GONE);
                // Clears the row tap so a reused row of another type does not keep it.
                linGoodsItem.setOnClickListener(null);
            }

            List<OpBean> opList = goodsData.OpList;
            // The operation buttons show only when OpList has entries.
            if (ArrayUtil.hasData(opList)) {
                opView.setVisibility(View.VISIBLE);
                opView.setData(opList, new OrderOpView.Callback() {
                    @Override
                    public void onOpSelect(OpBean opBean) {
                        // Hands the tapped operation's code to OrderManager with the package type,
                        // goods data, package number and the package id as a string; the cast
                        // needs the context to be an Activity.
                        OrderManager.onOrderDetailOpItemClick((Activity) mContext,opBean.getCode(),itemBean.OrderPkgType,goodsData,itemBean.OrderPkgNo,itemBean.OrderPkgId+"",opBean);
                    }
                },true);
            } else {
                opView.setVisibility(View.GONE);
            }
        }

    }

}
