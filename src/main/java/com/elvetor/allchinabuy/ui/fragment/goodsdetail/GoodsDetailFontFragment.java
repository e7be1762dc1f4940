/*
 * Fills the front page of a goods detail from an IGoodsDetail that arrives on the main thread in a
 * GetGoodsDetailEventBean. The fragment subscribes for its whole life, so the detail may come
 * before or after the views exist: onEvent stores it and draws only once the views are found, and
 * onCreateView draws any detail stored earlier. setData fills the image, title, price and shop,
 * then calls setFreightPrice, which the activity can also call on its own. Scrolling reports its
 * offset to the host activity to fade its title bar.
 */
package com.elvetor.allchinabuy.ui.fragment.goodsdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.common.BusinessType;
import com.elvetor.allchinabuy.http.bean.goodsdetail.IGoodsDetail;
import com.elvetor.allchinabuy.http.bean.goodsdetail.SkusBean;
import com.elvetor.allchinabuy.imageloader.DdtImageLoader;
import com.elvetor.allchinabuy.model.eventbean.GetGoodsDetailEventBean;
import com.elvetor.allchinabuy.ui.activity.goodsdetail.ShopingAgentGoodsDetailActivity;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.NumberUtil;
import com.elvetor.module.core.ui.widget.StickyRestUserView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Front page of the goods detail: main image, price, title, domestic freight and shop. The detail
 * arrives by GetGoodsDetailEventBean; scrolling fades in the activity's title bar.
 */
public class GoodsDetailFontFragment extends Fragment {
    public StickyRestUserView mStickyRestView;
    private IGoodsDetail mGoodsDetail;
    private ImageView mImgGoods;
    private TextView mTvPrice;
    private TextView mTvName;
    private TextView mTvFreight;
    private TextView mTvShopName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate rather than with the view, so a detail posted while the view is
        // still being built is kept for onCreateView.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_detail_font, container, false);
        mStickyRestView = view.findViewById(R.id.sticky_rest_view);
        mImgGoods = view.findViewById(R.id.img_goods);
        mTvPrice = view.findViewById(R.id.tv_goods_price);
        mTvName = view.findViewById(R.id.tv_goods_name);
        mTvFreight = view.findViewById(R.id.tv_freight_price);
        mTvShopName = view.findViewById(R.id.tv_shop_name);
        // The host must be a ShopingAgentGoodsDetailActivity, since getActivity is cast to it;
        // scrollY is passed on as the scrolled distance.
        view.findViewById(R.id.scroll_view).setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                ((ShopingAgentGoodsDetailActivity) getActivity()).setTitleBarColor(scrollY));
        if (mGoodsDetail != null) {
            setData();
        }
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetGoodsDetailEventBean eventBean) {
        mGoodsDetail = eventBean.iGoodsDetail;
        // mTvName is set only in onCreateView, so it marks that the views exist; before that the
        // detail waits in mGoodsDetail.
        if (mTvName != null) {
            setData();
        }
    }

    private void setData() {
        if (ArrayUtil.hasData(mGoodsDetail.itemImgs())) {
            DdtImageLoader.loadImage(mImgGoods, mGoodsDetail.itemImgs().get(0), 0, 0, R.drawable.default_square_back);
        }
        mTvName.setText(mGoodsDetail.goodsName());
        // Same price rule as the chat goods card of the activity.
        if (mGoodsDetail.businessType() == BusinessType.TYPE_DAIGOU) {
            // With no unit price the price text keeps whatever it showed before.
            if (mGoodsDetail.unitPrice() != null) {
                mTvPrice.setText(mGoodsDetail.currencySymbol() + NumberUtil.toCeilStringWith2Point(mGoodsDetail.unitPrice().priceCurrency));
            }
        } else if (ArrayUtil.hasData(mGoodsDetail.skus())) {
            // Other business types are priced by the first SKU, with that SKU's own currency
            // symbol instead of the goods' symbol.
            SkusBean skusBean = mGoodsDetail.skus().get(0);
            mTvPrice.setText(skusBean.currencySymbol + NumberUtil.toCeilStringWith2Point(skusBean.sellPriceDCurrency));
        }
        if (mGoodsDetail.shop() != null) {
            mTvShopName.setText(mGoodsDetail.shop().shopName);
        }
        setFreightPrice();
    }

    /**
     * Shows the domestic freight again, e.g. after the currency or the freight changed elsewhere.
     */
    public void setFreightPrice() {
        // Being public, it can be called before a detail has arrived or before the views exist; in
        // either case it does nothing.
        if (mGoodsDetail == null || mTvFreight == null) {
            return;
        }
        // The freight object's converted price wins; without it the plain domesticFreight value is
        // used.
        double freight = mGoodsDetail.freight() != null ? mGoodsDetail.freight().priceCurrency : mGoodsDetail.domesticFreight();
        mTvFreight.setText(getString(R.string.goods_detail_freight, mGoodsDetail.currencySymbol() + NumberUtil.toCeilStringWith2Point(freight)));
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
