/*
 * Lets the user pick one property value per group and a quantity for goods that have been loaded,
 * then adds the result to the transport list. The constructor inflates one row per PropertyGroup
 * and one chip per value, in the manager's groupList order. Each tap goes through choose, which
 * changes the manager's selection, then refreshValues redraws the chips and mManager.onChange
 * runs. onPropertySelect receives the matching SKU, price, promotion and image, and stores the SKU
 * that price, stock, setNum and addToListing read later. Confirm checks the selection and sends a
 * one-shop, one-goods list to ZyApi.addZyList.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.ZyApi;
import com.elvetor.allchinabuy.http.bean.common.BusinessType;
import com.elvetor.allchinabuy.http.bean.goodsdetail.IGoodsDetail;
import com.elvetor.allchinabuy.http.bean.goodsdetail.PriceBean;
import com.elvetor.allchinabuy.http.bean.goodsdetail.PropertyBean;
import com.elvetor.allchinabuy.http.bean.goodsdetail.PropertyGroup;
import com.elvetor.allchinabuy.http.bean.goodsdetail.PropertySelectManager;
import com.elvetor.allchinabuy.http.bean.goodsdetail.SaleInfoBean;
import com.elvetor.allchinabuy.http.bean.goodsdetail.SkuListBean;
import com.elvetor.allchinabuy.http.bean.goodsdetail.SkusBean;
import com.elvetor.allchinabuy.http.bean.zy.ZyListBean;
import com.elvetor.allchinabuy.http.bean.zy.ZyListResBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.imageloader.DdtImageLoader;
import com.elvetor.allchinabuy.language.LanguagesConfig;
import com.elvetor.allchinabuy.util.NumberUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.superbuy.widget.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses the SKU of a loaded goods detail, one value per property group as PropertySelectManager
 * allows (values no SKU in stock has are disabled), with a quantity, and adds it to the user's
 * transport list.
 */
public class GoodsPropertyDialog extends Dialog implements PropertySelectManager.Callback {
    private final IGoodsDetail mGoods;
    private final PropertySelectManager mManager;
    /**
     * The value views in the order of the groups and their values.
     */
    private final List<TextView> mValueViews = new ArrayList<>();
    private final ImageView mImgGoods;
    private final TextView mTvPrice;
    private final TextView mTvOriginalPrice;
    private final TextView mTvPromotion;
    private final TextView mTvStock;
    private final TextView mTvSelected;
    private final TextView mTvNum;
    private boolean mAllSelect;
    /**
     * SKU handed over by the last onPropertySelect; null when none matches, and price and stock
     * then fall back to the goods.
     */
    private SkuListBean mSku;
    /**
     * Image last shown in the header; it also becomes the picture of the goods sent to the
     * listing.
     */
    private String mImageUrl;
    /**
     * Quantity shown next to minus and plus; setNum keeps it at least 1 and at most the known
     * stock.
     */
    private int mNum = 1;

    public GoodsPropertyDialog(Activity activity, IGoodsDetail goods) {
        super(activity, R.style.MyDialogStyleBottom);
        setContentView(R.layout.dialog_goods_property);
        // Full width and docked to the bottom, so the dialog opens as a bottom sheet.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        mGoods = goods;
        mImgGoods = findViewById(R.id.img_property_goods);
        mTvPrice = findViewById(R.id.tv_property_price);
        mTvOriginalPrice = findViewById(R.id.tv_property_original_price);
        // The original price is drawn struck through next to the current price.
        mTvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mTvPromotion = findViewById(R.id.tv_property_promotion);
        mTvStock = findViewById(R.id.tv_property_stock);
        mTvSelected = findViewById(R.id.tv_property_selected);
        mTvNum = findViewById(R.id.tv_property_num);
        // The dialog passes itself as the callback, so the manager reports selection changes to
        // onPropertySelect.
        mManager = new PropertySelectManager(goods, this);
        LayoutInflater inflater = LayoutInflater.from(activity);
        LinearLayout groups = findViewById(R.id.lin_property_groups);
        // The chips are added to mValueViews in exactly the order refreshValues walks the groups,
        // so each index there matches its chip.
        for (PropertyGroup group : mManager.groupList) {
            View row = inflater.inflate(R.layout.item_goods_property_group, groups, false);
            ((TextView) row.findViewById(R.id.tv_property_group_name)).setText(group.propName);
            FlowLayout values = row.findViewById(R.id.flow_property_values);
            for (PropertyBean value : group.propertyList) {
                TextView view = (TextView) inflater.inflate(R.layout.item_goods_property_value, values, false);
                view.setText(value.valueName);
                // Each lambda captures its own group and value, so a tap always refers to that
                // chip's group and value.
                view.setOnClickListener(v -> choose(group, value));
                values.addView(view);
                mValueViews.add(view);
            }
            groups.addView(row);
        }
        findViewById(R.id.tv_property_minus).setOnClickListener(v -> setNum(mNum - 1));
        findViewById(R.id.tv_property_plus).setOnClickListener(v -> setNum(mNum + 1));
        findViewById(R.id.tv_property_confirm).setOnClickListener(v -> addToListing());
        // The initial chip states are set first, then onChange runs, the same order choose follows
        // after each tap.
        refreshValues();
        mManager.onChange();
    }

    /**
     * A tap on the chosen value takes it back; a tap on another value that can be chosen replaces
     * the group's choice. Values that can't be chosen do nothing.
     */
    private void choose(PropertyGroup group, PropertyBean value) {
        if (mManager.isSelected(value)) {
            mManager.removeSelect(value);
            // Clearing the group's record means the next choice in this group has no earlier value
            // to remove.
            group.mSelectProperty = null;
        } else if (mManager.canSelect(value, group)) {
            // The group's earlier choice is removed before the new one is selected, which keeps at
            // most one value per group.
            mManager.removeSelect(group.mSelectProperty);
            mManager.select(value);
            group.mSelectProperty = value;
        } else {
            // A chip that can't be chosen changes nothing, so there is nothing to redraw.
            return;
        }
        refreshValues();
        mManager.onChange();
    }

    /**
     * Walks the groups in the constructor's order, with a running index into mValueViews; if
     * groupList changed after construction, chips and values would no longer line up.
     */
    private void refreshValues() {
        int index = 0;
        for (PropertyGroup group : mManager.groupList) {
            for (PropertyBean value : group.propertyList) {
                TextView view = mValueViews.get(index++);
                view.setSelected(mManager.isSelected(value));
                // A chosen chip stays enabled even when canSelect says no, so it can still be
                // tapped to take the choice back.
                view.setEnabled(view.isSelected() || mManager.canSelect(value, group));
            }
        }
    }

    /**
     * Stores the reported state, then redraws the header, promotion, stock and choice lines and
     * clamps the quantity again.
     */
    @Override
    public void onPropertySelect(boolean isAllSelect, SkuListBean skuListBean, SaleInfoBean.PromotionInfo promotionInfo, String originalPrice, String imageUrl) {
        mAllSelect = isAllSelect;
        mSku = skuListBean;
        // With no SKU image, the manager's default goods image is shown.
        mImageUrl = imageUrl != null ? imageUrl : mManager.getDefaultGoodsImage();
        DdtImageLoader.loadImage(mImgGoods, mImageUrl, 0, 0, R.drawable.default_square_back);
        mTvPrice.setText(price());
        show(mTvOriginalPrice, originalPrice);
        // The promotion name is followed by its Chinese or English description, depending on the
        // app language; with no promotion the line is hidden.
        show(mTvPromotion, promotionInfo == null ? null : promotionInfo.promotionName + " "
                + (LanguagesConfig.isChinese() ? promotionInfo.promotionDescCN : promotionInfo.promotionDescEN));
        int stock = stock();
        // A stock of 0 or less hides the stock line.
        show(mTvStock, stock > 0 ? getContext().getString(R.string.goods_property_stock, stock) : null);
        // Shows a prompt for the first group still missing a value; when every group is chosen, it
        // shows the SKU name, or sold out if no SKU matches. Goods with no properties hide the
        // line.
        PropertyGroup missing = mManager.isAllSelectProperty();
        if (missing != null) {
            show(mTvSelected, getContext().getString(R.string.goods_property_choose, missing.propName));
        } else if (mManager.hasProperty()) {
            show(mTvSelected, mSku != null ? getContext().getString(R.string.goods_property_chosen, mSku.getName2())
                    : getContext().getString(R.string.goods_property_sold_out));
        } else {
            show(mTvSelected, null);
        }
        // Clamps the quantity to the new stock: with 5 chosen and a new SKU stock of 3, the
        // quantity becomes 3.
        setNum(mNum);
    }

    /**
     * Null or empty text hides the view, so callers pass null to hide a line.
     */
    private static void show(TextView view, String text) {
        view.setVisibility(StringUtil.isEmpty(text) ? View.GONE : View.VISIBLE);
        view.setText(text);
    }

    /**
     * The chosen SKU's price; before a choice the goods' price (the first SKU of selected goods).
     */
    private String price() {
        // For daigou goods the SKU price is used when it has one, otherwise the goods' unit price;
        // other business types take the price from the SkusBean the manager finds for mSku.
        if (mGoods.businessType() == BusinessType.TYPE_DAIGOU) {
            PriceBean price = mSku != null && mSku.price != null ? mSku.price : mGoods.unitPrice();
            // With no price the text is empty, and the confirm request then sends an empty price
            // too.
            return price == null ? "" : mGoods.currencySymbol() + NumberUtil.toCeilStringWith2Point(price.priceCurrency);
        }
        SkusBean skus = mManager.getSkunBean(mSku);
        return skus == null ? "" : skus.currencySymbol + NumberUtil.toCeilStringWith2Point(skus.sellPriceDCurrency);
    }

    private int stock() {
        // SKU stock once a SKU is matched, otherwise the stock of the whole goods.
        return mSku != null ? mSku.quantity : mGoods.quantity();
    }

    /**
     * Between 1 and the stock, where the stock is known.
     */
    private void setNum(int num) {
        int stock = stock();
        // With stock 3, a requested 5 gives 3 and a requested 0 gives 1; when the stock is 0 or
        // less there is no upper bound, only the minimum of 1.
        mNum = Math.max(1, stock > 0 ? Math.min(num, stock) : num);
        mTvNum.setText(String.valueOf(mNum));
    }

    /**
     * The checks run in order: a missing group first, then sold out; only then is the request
     * built.
     */
    private void addToListing() {
        PropertyGroup missing = mManager.isAllSelectProperty();
        if (missing != null) {
            ToastUtil.show(getContext().getString(R.string.goods_property_choose, missing.propName));
            return;
        }
        // Also blocks goods whose properties match no SKU, even when the manager reports them
        // usable.
        if (!mManager.isUseable || (mSku == null && mManager.hasProperty())) {
            ToastUtil.show(R.string.goods_property_sold_out);
            return;
        }
        ZyListBean.GoodsBean goods = new ZyListBean.GoodsBean();
        // Prefers the SKU id; without a SKU it uses goodsId, or spuCode when goodsId is empty.
        goods.goodNo = mSku != null ? mSku.skuId : StringUtil.isEmpty(mGoods.goodsId()) ? mGoods.spuCode() : mGoods.goodsId();
        goods.num = mNum;
        goods.goodsName = mGoods.goodsName();
        goods.skuName = mSku != null ? mSku.getName2() : "";
        goods.picUrl = mImageUrl;
        goods.price = price();
        ZyListBean shop = new ZyListBean();
        // Without shop data the shop number and name stay unset.
        if (mGoods.shop() != null) {
            shop.shopNo = mGoods.shop().shopId;
            shop.shopName = mGoods.shop().shopName;
        }
        shop.goods = new ArrayList<>();
        shop.goods.add(goods);
        List<ZyListBean> list = new ArrayList<>();
        list.add(shop);
        // On success the dialog shows a toast and closes; on error it shows the server message and
        // stays open, so the user can try again.
        ZyApi.addZyList(list, new HttpBaseResponseCallback<ZyListResBean>() {
            @Override
            public void onSuccess(ZyListResBean data) {
                ToastUtil.show(R.string.goods_property_added_to_listing);
                dismiss();
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, GoodsPropertyDialog.class);
    }
}
