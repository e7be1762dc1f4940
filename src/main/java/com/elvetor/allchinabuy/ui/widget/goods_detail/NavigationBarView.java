/*
 * Inflates the goods detail bottom bar and wires its four actions. The goods arrive later through
 * setGoodsBean, which also asks whether they are a favourite; until then the favourite tap of a
 * signed-in user and both buy buttons do nothing. The favourite state lives in isCollected and
 * mCollectionId, which are set only from server replies, and setCollected keeps the button's
 * selected state and label in step with them. The cart badge shows the count cached in CachePrefer
 * and refreshes when changeCartNum is called.
 */
package com.elvetor.allchinabuy.ui.widget.goods_detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.DaigouApi;
import com.elvetor.allchinabuy.http.bean.daigou.AddCollectionReqBean;
import com.elvetor.allchinabuy.http.bean.daigou.AddCollectionResBean;
import com.elvetor.allchinabuy.http.bean.goodsdetail.IGoodsDetail;
import com.elvetor.allchinabuy.http.bean.user.IsCollectionBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.login.activity.LoginNewActivity;
import com.elvetor.allchinabuy.model.manager.MsgManager;
import com.elvetor.allchinabuy.model.manager.jump.JumpManager;
import com.elvetor.allchinabuy.storage.prefer.CachePrefer;
import com.elvetor.allchinabuy.ui.activity.main.MainActivity;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.utils.LoginUtils;

/**
 * Bottom bar of the goods detail: favourite, cart with the cached count, add to cart and buy now.
 */
public class NavigationBarView extends LinearLayout {
    private IGoodsDetail mGoods;
    private TextView mTvCollect;
    private TextView mTvCartNum;
    /**
     * Id of the favourite record returned by the server, which cancelling needs; it is null when
     * the goods are not a favourite or no reply has carried an id.
     */
    private String mCollectionId;
    /**
     * Decides whether the next favourite tap adds or cancels.
     */
    private boolean isCollected;

    public NavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_goods_detail_navigation_bar, this);
        mTvCollect = (TextView) findViewById(R.id.tv_collect);
        mTvCartNum = (TextView) findViewById(R.id.tv_cart_num);
        mTvCollect.setOnClickListener(v -> {
            // Signed-out users are sent to login instead.
            if (!LoginUtils.isLogin(context)) {
                context.startActivity(new Intent(context, LoginNewActivity.class));
            } else if (mGoods != null) {
                changeCollection();
            }
        });
        findViewById(R.id.rel_cart).setOnClickListener(v -> {
            MainActivity.sGoCart();
            context.startActivity(new Intent(context, MainActivity.class));
        });
        findViewById(R.id.tv_add_cart).setOnClickListener(v -> selectProperty("addCart"));
        findViewById(R.id.tv_buy_now).setOnClickListener(v -> selectProperty("buyNow"));
        // The badge shows the cached count at once, before any goods are set.
        changeCartNum();
    }

    public void setGoodsBean(IGoodsDetail goods) {
        mGoods = goods;
        getIsCollection();
    }

    /**
     * Reads the favourite state of the goods for the user now signed in.
     */
    public void getIsCollection() {
        // Without goods or a signed-in user, the button is reset to not-favourite and no request
        // is sent.
        if (mGoods == null || !LoginUtils.isLogin(getContext())) {
            setCollected(false);
            return;
        }
        DaigouApi.isCollection(getGoodsId(), new HttpBaseResponseCallback<IsCollectionBean>() {
            @Override
            public void onSuccess(IsCollectionBean response) {
                // isCollection 1 means favourite and any other value clears it; a reply without
                // collectionInfo leaves no id to cancel with.
                mCollectionId = response.collectionInfo != null ? response.collectionInfo.id : null;
                setCollected(response.isCollection == 1);
            }

            // On error the previous favourite state is left as it was.
            @Override
            public void onError(String e, int code) {
            }
        }, NavigationBarView.class);
    }

    public void changeCartNum() {
        MsgManager.setMsgNum(mTvCartNum, CachePrefer.getInstance().getInt(CachePrefer.KEY.CART_NUM, 0));
    }

    private void changeCollection() {
        // The current state picks the request: a favourite is cancelled by its stored id, and
        // otherwise an add request is built from the goods.
        if (isCollected) {
            DaigouApi.cancelCollection(mCollectionId, new HttpBaseResponseCallback<Object>() {
                @Override
                public void onSuccess(Object response) {
                    // Both fields change only once the server agrees, so a failed request leaves
                    // the button as it was and shows the error text.
                    mCollectionId = null;
                    setCollected(false);
                }

                @Override
                public void onError(String e, int code) {
                    ToastUtil.show(e);
                }
            }, NavigationBarView.class);
            return;
        }
        AddCollectionReqBean req = new AddCollectionReqBean();
        req.goodsId = getGoodsId();
        req.userId = LoginUtils.getUserID(getContext());
        // Goods without a shop send a null shopId.
        req.shopId = mGoods.shop() != null ? mGoods.shop().shopId : null;
        req.goodsURL = mGoods.goodsLink();
        req.goodsIconURL = mGoods.picUrl();
        // The base price field is sent, not the converted priceCurrency shown on the page; the
        // first SKU's sellPriceD is used instead, and with neither goodsPrice stays unset.
        if (mGoods.unitPrice() != null) {
            req.goodsPrice = String.valueOf(mGoods.unitPrice().price);
        } else if (ArrayUtil.hasData(mGoods.skus())) {
            req.goodsPrice = String.valueOf(mGoods.skus().get(0).sellPriceD);
        }
        req.goodsName = mGoods.goodsName();
        req.goodsSource = mGoods.goodsSource();
        req.goodsCat = mGoods.goodsCat();
        req.goodsCatName = mGoods.goodsCatName();
        DaigouApi.addCollection(req, new HttpBaseResponseCallback<AddCollectionResBean>() {
            @Override
            public void onSuccess(AddCollectionResBean response) {
                // The returned id is kept so that the next tap can cancel this favourite.
                mCollectionId = response.collectionId;
                setCollected(true);
            }

            @Override
            public void onError(String e, int code) {
                ToastUtil.show(e);
            }
        }, NavigationBarView.class);
    }

    /**
     * Selected goods have no goods id and are kept by their SPU code.
     */
    private String getGoodsId() {
        // An empty goodsId means the SPU code stands in for it, both when reading the favourite
        // state and when adding.
        return StringUtil.isEmpty(mGoods.goodsId()) ? mGoods.spuCode() : mGoods.goodsId();
    }

    private void setCollected(boolean collected) {
        isCollected = collected;
        mTvCollect.setSelected(collected);
        mTvCollect.setText(collected ? R.string.goods_detail_collected : R.string.goods_detail_collect);
    }

    private void selectProperty(String from) {
        if (mGoods != null) {
            // getContext is cast to Activity, so the bar must be inflated with an Activity
            // context.
            JumpManager.selectGoodsProperty((Activity) getContext(), mGoods, from);
        }
    }
}
