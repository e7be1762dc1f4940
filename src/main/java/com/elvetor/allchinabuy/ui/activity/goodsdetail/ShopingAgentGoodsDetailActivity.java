/*
 * Shows a product detail page fetched either by a shop URL (the daigou path) or by an spuCode (the
 * select-goods path), chosen from the launching intent in initData. A successful fetch stores the
 * result in goodsDetail as an IGoodsDetail, and setData posts it over EventBus to subscribers such
 * as the front and page fragments and hands it to the bottom navigation bar. Notice screens, the
 * HangZhouServiceDialog and a sold-out panel are shown depending on the response state, risk
 * levels and source fields. Local broadcasts keep the cart count, favourite state and
 * unread-message badge current. EventBus registration and receivers are released in onDestroy.
 */
package com.elvetor.allchinabuy.ui.activity.goodsdetail;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.landaria.echatsdk.core.model.VisEvt;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.DaigouApi;
import com.elvetor.allchinabuy.http.api.UnionApi;
import com.elvetor.allchinabuy.http.bean.BaseResponse;
import com.elvetor.allchinabuy.http.bean.common.BusinessType;
import com.elvetor.allchinabuy.http.bean.goodsdetail.DaigouGoodsDetailBean;
import com.elvetor.allchinabuy.http.bean.goodsdetail.IGoodsDetail;
import com.elvetor.allchinabuy.http.bean.goodsdetail.PriceBean;
import com.elvetor.allchinabuy.http.bean.goodsdetail.RiskInfoBean;
import com.elvetor.allchinabuy.http.bean.goodsdetail.SkusBean;
import com.elvetor.allchinabuy.http.bean.goodsdetail.SuperbuySelectGoodsDetailBean;
import com.elvetor.allchinabuy.http.bean.user.UnionUserInfo;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback2;
import com.elvetor.allchinabuy.login.activity.LoginNewActivity;
import com.elvetor.allchinabuy.logs.superbuy.SuperbuyAnalysis;
import com.elvetor.allchinabuy.logs.talkingdata.TCEvent;
import com.elvetor.allchinabuy.model.eventbean.GetGoodsDetailEventBean;
import com.elvetor.allchinabuy.model.manager.jump.JumpManager;
import com.elvetor.allchinabuy.shoppingcart.utils.DaigouShoppingCartUtils;
import com.elvetor.allchinabuy.ui.activity.transport.TransportListingActivity;
import com.elvetor.allchinabuy.ui.dialog.AdditionalServicePackPreviewDialog;
import com.elvetor.allchinabuy.ui.dialog.HangZhouServiceDialog;
import com.elvetor.allchinabuy.ui.fragment.goodsdetail.GoodsDetailFontFragment;
import com.elvetor.allchinabuy.ui.fragment.goodsdetail.GoodsDetailPageFragment;
import com.elvetor.allchinabuy.ui.popWindow.DaigouMenuPop;
import com.elvetor.allchinabuy.ui.widget.goods_detail.GoodsDetailGrandientTitleBar;
import com.elvetor.allchinabuy.ui.widget.goods_detail.NavigationBarView;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.NumberUtil;
import com.elvetor.allchinabuy.util.SpanUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.resource.BroadcastUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.dotdotlibrary.view.slidelayout.SlideDetailsLayout;
import com.elvetor.module.core.LoginManager;
import com.elvetor.module.core.base.SuperBuyBaseActivity;
import com.elvetor.module.core.bean.EventBean;
import com.elvetor.module.core.data.DataCenter;
import com.elvetor.module.core.ui.widget.StickyRestUserView;
import com.elvetor.module.core.utils.LoginUtils;
import com.superbuy.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情
 */

public class ShopingAgentGoodsDetailActivity extends SuperBuyBaseActivity implements View.OnClickListener {
    private NavigationBarView mNavigationBarView;
    private LoadingLayout mLoadingLayout;
    private SlideDetailsLayout mSlideDetailsLayout;
    /**
     * Set only on the daigou path; stays null when the page was opened by spuCode.
     */
    private String goodsUrl;
    /**
     * Set only on the select-goods path; stays null when the page was opened by goodsUrl.
     */
    private String mSpuCode;
    private View mFailView;
    /**
     * Partner track id passed to the share menu; stays null unless getPartnerUnion finds an
     * applied distribution user.
     */
    private String unionCode;
    //为1时显示杭州服务提示弹窗
    private int isShowWegobuy;
    public static final String GOODS_URL = "goodsUrl";
    public static final String SPUCODE = "spuCode";
    public static final String TRACK_NO_H5 = "trackNoH5";
    /**
     * Static, so every instance shares it and each launch overwrites it with its own intent extra,
     * which may be null.
     */
    public static String trackNoH5;
    private HangZhouServiceDialog hangZhouServiceDialog;
    private GoodsDetailGrandientTitleBar titleBar;
    private BroadcastReceiver cartReceiver;
    private BroadcastReceiver userChangeReceiver;
    private TextView mTvChangeType;
    private GoodsDetailFontFragment goodsDetailFontFragment;
    /**
     * Tag under which initView adds the front fragment, so getStickyRestUserView can find it again
     * by lookup.
     */
    private final String GOODS_DETAIL_FONT_FRAGMENT = "goods_detail_font_fragment";
    private BroadcastReceiver mUnReadMsgReceiver;
    /**
     * startActivityForResult for the transport listing uses the literal 100, which equals this
     * code, so that result arrives in the REQUEST_NEED_KNOW branches.
     */
    private static final int REQUEST_NEED_KNOW = 100;
    public static final int RESULT_NEED_KNOW = 101;
    private final int REQUEST_LEISURE_FISH_NEED_KOWN = 102;
    private final int REQUEST_WEDIAN_FISH_NEED_KOWN = 103;
    /**
     * Lets onResume skip the freight refresh on the first resume only.
     */
    private boolean isFirstIn = true;

    /**
     * EventBean type that closes this page when received in onEvent.
     */
    public static final int PAYSUCCESSTYPE = 111;

    @Override
    public StickyRestUserView getStickyRestUserView() {
        // Looks the fragment up by tag instead of using the field, so a fragment the manager
        // re-created still resolves; falls back to the base view when it or its sticky view is
        // missing.
        GoodsDetailFontFragment goodsDetailFontFragment = (GoodsDetailFontFragment) getSupportFragmentManager().findFragmentByTag(GOODS_DETAIL_FONT_FRAGMENT);
        if (goodsDetailFontFragment != null&&goodsDetailFontFragment.mStickyRestView!=null) {
            return goodsDetailFontFragment.mStickyRestView;
        }
        return super.getStickyRestUserView();
    }

    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected int setView() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initView() {
        titleBar = (GoodsDetailGrandientTitleBar) findViewById(R.id.title_bar);
        mLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        mTvChangeType = (TextView) findViewById(R.id.tv_daigou_detail_change_type);
        mNavigationBarView = (NavigationBarView) findViewById(R.id.add_buy_view);
        mSlideDetailsLayout = (SlideDetailsLayout) findViewById(R.id.slide_detail_layout);
        // Opening the lower detail section forces the gradient title bar fully visible; other
        // states leave the bar as scrolling set it.
        mSlideDetailsLayout.setOnSlideDetailsListener(new SlideDetailsLayout.OnSlideDetailsListener() {
            @Override
            public void onStatucChanged(SlideDetailsLayout.Status status) {
                if (status == SlideDetailsLayout.Status.OPEN) {
                    titleBar.setFullVisible();
                }
            }
        });
        goodsDetailFontFragment = new GoodsDetailFontFragment();
        // The front fragment is tagged so it can be found later; the page fragment is added
        // untagged and is not looked up again.
        getSupportFragmentManager().beginTransaction().replace(R.id.container_product_font, goodsDetailFontFragment, GOODS_DETAIL_FONT_FRAGMENT).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.container_product_page, new GoodsDetailPageFragment()).commit();
        mFailView = findViewById(R.id.view_crawler_sold_out);
        findViewById(R.id.entry_select_zy).setOnClickListener(this);
        findViewById(R.id.entry_select_dg).setOnClickListener(this);
        findViewById(R.id.tv_add_to_listing).setOnClickListener(this);
        findViewById(R.id.rel_go_zy_listing).setOnClickListener(this);
        mTvChangeType.setOnClickListener(this);
        String content = getResources().getString(R.string.daigou_detail_change_type_content);
        String changeTo = getResources().getString(R.string.daigou_detail_change_type_to);
        List<String> spanStringList = new ArrayList<>();
        spanStringList.add(changeTo);
        // Builds the toggle label as content plus the "change to" text, with only the "change to"
        // part coloured red; onClick rebuilds it the same way when the mode flips.
        mTvChangeType.setText(SpanUtil.getPannable(content + changeTo, spanStringList, getResources().getColor(R.color.red_dc7075)));
    }

    public void setTitleBarColor(int dm) {
        if (titleBar != null) {
            titleBar.setTitleBarColor(dm, R.dimen.dm280);
        }
    }

    @Override
    protected void initEvent() {
        registerBroad();
        // Reload calls initData again, which is why initData guards against registering EventBus
        // twice.
        mLoadingLayout.setReloadingClick(view -> initData());
        titleBar.setBackOnclickListener(v -> {
            scrollToFinishActivity();
        });
        titleBar.setShareOnclickListener(v -> {
            // Sharing does nothing until a detail has loaded and at least one of goodsUrl or
            // mSpuCode is set.
            if (goodsDetail != null && (!StringUtil.isEmpty(goodsUrl) || !StringUtil.isEmpty(mSpuCode))) {
                DaigouMenuPop.share(this, goodsDetail, goodsUrl, mSpuCode, unionCode);
            }
        });
    }

    @Override
    protected void initData() {

        //重新加载时会再次进入，避免重复注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mLoadingLayout.showLoading();
        // Runs in parallel with the detail request; unionCode may still be null if the user shares
        // before it returns.
        getPartnerUnion();
        trackNoH5 = getIntent().getStringExtra(TRACK_NO_H5);
        // Exactly one of the two extras must be non-empty: URL only goes the daigou way, spuCode
        // only goes the select-goods way, and both or neither toast an error and close the page.
        if (!StringUtil.isEmpty(getIntent().getStringExtra(GOODS_URL)) && StringUtil.isEmpty(getIntent().getStringExtra(SPUCODE))) {
            goodsUrl = getIntent().getStringExtra(GOODS_URL);
            getDaigouGoodsDetail();
        } else if (StringUtil.isEmpty(getIntent().getStringExtra(GOODS_URL)) && (!StringUtil.isEmpty(getIntent().getStringExtra(SPUCODE)))) {
            mSpuCode = getIntent().getStringExtra(SPUCODE);
            getSuperbuySelectGoodsDetail();
        } else {
            ToastUtil.show(R.string.data_error);
            finish();
        }
    }

    private void getPartnerUnion() {
        UnionApi.getUnionUserInfo(new HttpBaseResponseCallback<UnionUserInfo>() {
            @Override
            public void onSuccess(UnionUserInfo object) {
                if (object != null) {
                    // unionCode is taken only when a distribution user exists and alreadyApplied
                    // equals 1; otherwise it keeps its previous value.
                    if (object.distributionUser!=null&&object.alreadyApplied == 1) {
                        unionCode = object.distributionUser.trackId;
                    }
                } else {
                    ToastUtil.show(R.string.data_error);
                }
            }

            @Override
            public void onError(String e, int code) {
                ToastUtil.show(e);
            }
        }, ShopingAgentGoodsDetailActivity.class);
    }

    private void requestOnSuccess(DaigouGoodsDetailBean data) {
        if (data != null) {
            // The loading layout switches to success before setData, so a sold-out result still
            // shows the content layout with the sold-out panel over it.
            mLoadingLayout.showSuccess();
            this.goodsDetail = data;
            setData();
            isShowWegobuy = data.isWegobuy;
            // When the highest risk level is at least 10, or the goods are not flagged with
            // isWegobuy 1, the source-specific notice screens open: one for sourceType 1 and
            // another for the "WD" prefix, so both can open in turn. Otherwise the
            // HangZhouServiceDialog opens, and its back action closes this page.
            if (showRiskDialog() || isShowWegobuy != 1) {
                if (data.sourceType() == 1) {
                    JumpManager.showLeisureFishNeedKownActivity(this, REQUEST_LEISURE_FISH_NEED_KOWN);
                }
                if (data.goodsPrefix().equals("WD")) {
                    JumpManager.showWeiDianFishNeedKownActivity(this, REQUEST_WEDIAN_FISH_NEED_KOWN);
                }
            } else {

                hangZhouServiceDialog = new HangZhouServiceDialog(this, this::finish);
                hangZhouServiceDialog.show();
            }
            // Only a detail whose goodsId equals this exact literal also opens the service pack
            // preview dialog.
            if ("544172501531".equals(data.goodsId)) {
                new AdditionalServicePackPreviewDialog(this).show();
            }
        } else {
            mLoadingLayout.showNoData();
        }
    }

    private void showHangZhouServiceDialog() {
        // Used when the daigou request returns state 70006, before any detail is stored; backing
        // out of the dialog closes the page.
        hangZhouServiceDialog = new HangZhouServiceDialog(this, new HangZhouServiceDialog.BackClick() {
            @Override
            public void backOnClick() {
                finish();
            }
        });
        hangZhouServiceDialog.show();
    }

    private void getDaigouGoodsDetail() {
        // Results branch on state: 0 loads the detail, 70006 opens the HangZhouServiceDialog, any
        // other state or a network error shows the sold-out panel and toasts the message.
        DaigouApi.getDaigouGoodsInfoForDgNative(goodsUrl, "1", "0", 1, new HttpBaseResponseCallback2<DaigouGoodsDetailBean>() {
            @Override
            public void onSuccess(BaseResponse<DaigouGoodsDetailBean> data) {
                if (data == null) {
                    mLoadingLayout.showNoData();
                } else if (data.state == 0) {
                    requestOnSuccess(data.data);
                } else if (data.state == 70006) {
                    showHangZhouServiceDialog();
                } else {
                    showSoldOut();
                    ToastUtil.show(data.msg);
                }
            }

            @Override
            public void onError(String e, int code) {
                showSoldOut();
                ToastUtil.show(e);
            }
        }, this.getClass());
    }

    /**
     * Returns true when the highest warnLevel in the detail's riskInfo is at least 10; for example
     * levels 3, 12 and 5 give 12 and return true, while 3 and 9 return false, and a list that
     * hasData reports as empty returns false. Assumes goodsDetail is already set, as it is when
     * called from requestOnSuccess.
     */
    private boolean showRiskDialog() {
        List<RiskInfoBean> list = goodsDetail.riskInfo();
        if (ArrayUtil.hasData(list)) {
            int warnLevel = 0;
            for (int i = 0; i < list.size(); i++) {
                RiskInfoBean riskInfo = list.get(i);
                if (riskInfo.warnLevel > warnLevel) {
                    warnLevel = riskInfo.warnLevel;
                }
            }
            if (warnLevel >= 10) {
                return true;
            }
        }
        return false;
    }

    private void showSoldOut() {
        mFailView.setVisibility(View.VISIBLE);
        // Hides the close button so the panel stays up, leaving only the original-page, reload and
        // manual-entry actions.
        findViewById(R.id.crawler_sold_out_img_close).setVisibility(View.GONE);
        findViewById(R.id.ll_fail).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_visit_original).setOnClickListener(v -> {
            JumpManager.goDaigouWebView(this, goodsUrl);
        });
        findViewById(R.id.tv_reload).setOnClickListener(v -> {
            // Reload hides the panel and repeats the request by goodsUrl.
            mFailView.setVisibility(View.GONE);
            getDaigouGoodsDetail();
        });
        findViewById(R.id.tv_manual_info).setOnClickListener(v -> {
            // Lets the user enter the goods properties by hand for the same URL, tagged with the
            // "daigou_search_no_result" source.
            JumpManager.goGoodsPropertyByGoodsUrl(this, goodsUrl, "daigou_search_no_result");
        });
    }

    /**
     * Shared by both fetch paths; read by setData, sharing, the chat card and the transport-list
     * action, and null until a fetch succeeds.
     */
    private IGoodsDetail goodsDetail;

    private void getSuperbuySelectGoodsDetail() {
        // Unlike the daigou path, there are no notice screens, risk check or sold-out check here;
        // errors show the network-error state.
        DaigouApi.getSuperbuySelectGoodsDetail(mSpuCode, new HttpBaseResponseCallback<SuperbuySelectGoodsDetailBean>() {
            @Override
            public void onSuccess(SuperbuySelectGoodsDetailBean data) {
                if (data != null) {
                    mLoadingLayout.showSuccess();
                    goodsDetail = data;
                    setData();
                } else {
                    mLoadingLayout.showNoData();
                }
            }

            @Override
            public void onError(String e, int code) {
                mLoadingLayout.showNetError();
                ToastUtil.show(e);
            }

        }, this.getClass());
    }

    //提供Echat的宝贝详情代码
    public VisEvt getEchatVisEvt() {
        VisEvt visEvt = new VisEvt();
        visEvt.setTitle(getResources().getString(R.string.echat_goods_detail));
        if (goodsDetail != null) {
            String price = "";
            // Daigou price is the currency symbol followed by unitPrice.priceCurrency, and is left
            // empty when that value is zero or less. Other types use the first SKU's
            // sellPriceDCurrency formatted by NumberUtil.toCeilStringWith2Point.
            if (goodsDetail.businessType() == BusinessType.TYPE_DAIGOU) {
                PriceBean unitPrice = goodsDetail.unitPrice();
                if (unitPrice != null) {
                    if (unitPrice.priceCurrency > 0) {
                        price = goodsDetail.currencySymbol() + unitPrice.priceCurrency;
                    }
                }
            } else {
                if (ArrayUtil.hasData(goodsDetail.skus())) {
                    SkusBean skusBean = goodsDetail.skus().get(0);
                    price = skusBean.currencySymbol + NumberUtil.toCeilStringWith2Point(skusBean.sellPriceDCurrency);
                }
            }
            visEvt.setContent(goodsDetail.goodsName() + "\n" + price);
            visEvt.setEventId(goodsDetail.goodsId());
            if (ArrayUtil.hasData(goodsDetail.itemImgs())) {
                visEvt.setImageUrl(goodsDetail.itemImgs().get(0));
            }
            // Only URLs starting with "http" are passed to staff, so the select-goods path, where
            // goodsUrl is null, sends none.
            if (!StringUtil.isEmpty(goodsUrl)&&goodsUrl.startsWith("http")) {
                visEvt.setUrlForStaff(goodsUrl);
            }
        }
        visEvt.setMemo(getResources().getString(R.string.echat_goods_detail_from));
        visEvt.setVisibility(1);//1对所有人可见2仅操作员可见
        return visEvt;
    }

    private void setData() {
        if (goodsDetail == null) return;
        if (goodsDetail.businessType() == BusinessType.TYPE_DAIGOU) {
            // A daigou detail with soldOutTag -1 shows the sold-out panel and returns before the
            // EventBus post, so subscribers and the navigation bar never receive this detail.
            if (goodsDetail.soldOutTag() == -1) {
                showSoldOut();
                return;
            }
        }
        GetGoodsDetailEventBean getGoodsDetailEventBean = new GetGoodsDetailEventBean();
        getGoodsDetailEventBean.iGoodsDetail = goodsDetail;
        // Posting after the fragments were added in initView lets their subscribers fill
        // themselves from this one object.
        EventBus.getDefault().post(getGoodsDetailEventBean);
        mNavigationBarView.setGoodsBean(goodsDetail);
        // Sliding to the lower detail section is enabled only when there is a description: a
        // descUrl or h5DescUrl for daigou, or non-empty detail text for other types.
        if (goodsDetail.businessType() == BusinessType.TYPE_DAIGOU) {//没有描述时不允许滑动到详情页
            if (TextUtils.isEmpty(goodsDetail.descUrl()) && TextUtils.isEmpty(goodsDetail.h5DescUrl())) {
                mSlideDetailsLayout.setEnabled(false);
            } else {
                mSlideDetailsLayout.setEnabled(true);
            }
        } else {
            if (goodsDetail.detail() != null && !StringUtil.isEmpty(goodsDetail.detail().getDetail())) {
                mSlideDetailsLayout.setEnabled(true);
            } else {
                mSlideDetailsLayout.setEnabled(false);
            }
        }
    }

    private void registerBroad() {
        cartReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("cart_change".equals(intent.getAction())) {
                    // Refetches the cart size only for logged-in users, then stores it and
                    // refreshes the badge on the navigation bar.
                    requestCartData();
                }
            }
        };
        BroadcastUtil.registerLocal(cartReceiver, new IntentFilter("cart_change"));

        userChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("user_change".equals(intent.getAction())) {
                    if (mNavigationBarView != null) {
                        // Rechecks the favourite state for the newly signed-in or signed-out user.
                        mNavigationBarView.getIsCollection();
                    }
                }
            }
        };
        BroadcastUtil.registerLocal(userChangeReceiver, new IntentFilter("user_change"));
        mUnReadMsgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Reads the count from DataCenter instead of the intent, so any broadcast with
                // this action refreshes the badge.
                titleBar.setMsgView(DataCenter.getUnReadMsgCount());
            }
        };
        BroadcastUtil.registerLocal(mUnReadMsgReceiver, new IntentFilter("action_data_center_un_read_msg"));
    }

    private void requestCartData() {
        if (!LoginUtils.isLogin(this)) return;
        DaigouApi.getCartSize(new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String s) {
                if (!StringUtil.isEmpty(s)) {
                    // A non-numeric reply is stored as 0; an empty reply leaves the stored count
                    // and badge unchanged.
                    DaigouShoppingCartUtils.handleCartNum(NumberUtil.parseToInt(s, 0));
                    if (mNavigationBarView != null) {
                        mNavigationBarView.changeCartNum();
                    }
                }
            }

            @Override
            public void onError(String s, int i) {

            }
        }, ShopingAgentGoodsDetailActivity.class);
    }

    /**
     * Each receiver is nulled after unregistering, so a second call skips it.
     */
    private void unRegisterBroad() {
        if (cartReceiver != null) {
            BroadcastUtil.unregisterLocal(cartReceiver);
            cartReceiver = null;
        }
        if (userChangeReceiver != null) {
            BroadcastUtil.unregisterLocal(userChangeReceiver);
            userChangeReceiver = null;
        }
        if (mUnReadMsgReceiver != null) {
            BroadcastUtil.unregisterLocal(mUnReadMsgReceiver);
            mUnReadMsgReceiver = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mNavigationBarView != null) {
            mNavigationBarView.changeCartNum();
        }
        // Skipped on the first resume; later resumes, such as returning from another screen,
        // refresh the freight price in the front fragment.
        if (goodsDetailFontFragment != null && !isFirstIn) {
            goodsDetailFontFragment.setFreightPrice();
        }
        isFirstIn = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from the REQUEST_NEED_KNOW request closes the page, while RESULT_NEED_KNOW
        // opens the HangZhouServiceDialog, but only when the loaded detail had isWegobuy equal to
        // 1.
        if (requestCode == REQUEST_NEED_KNOW && resultCode == Activity.RESULT_OK) {
            finish();
        }
        if (requestCode == REQUEST_NEED_KNOW && resultCode == RESULT_NEED_KNOW && isShowWegobuy == 1) {
            hangZhouServiceDialog = new HangZhouServiceDialog(this, new HangZhouServiceDialog.BackClick() {
                @Override
                public void backOnClick() {
                    finish();
                }
            });
            hangZhouServiceDialog.show();
        }
        // Accepting with RESULT_OK on either source notice screen closes this page; any other
        // result keeps it open.
        if (requestCode == REQUEST_LEISURE_FISH_NEED_KOWN && resultCode == Activity.RESULT_OK) {
            finish();
        }
        if (requestCode == REQUEST_WEDIAN_FISH_NEED_KOWN && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        // Only PAYSUCCESSTYPE is acted on; every other EventBean type is ignored.
        switch (eventBean.getType()) {
            case PAYSUCCESSTYPE:
                finish();
                break;
            default:
                break;
        }

    }


    @Override
    protected void onDestroy() {
        unRegisterBroad();
        // Matched with the guarded register in initData; onDestroy is the only place this page
        // unregisters.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The two entries switch between the transport and daigou bottom panels by showing or
        // hiding zy_bottom_op; each posts its own event label and both set the same analytics tag.
        if (id == R.id.entry_select_zy) {
            findViewById(R.id.zy_bottom_op).setVisibility(View.VISIBLE);
            TCEvent.postEvent("购物转运-：", "我要转运");
            SuperbuyAnalysis.setNtag("GoodsDetail-forward-app");
        } else if (id == R.id.entry_select_dg) {
            findViewById(R.id.zy_bottom_op).setVisibility(View.GONE);
            TCEvent.postEvent("购物-：", "我要代购");
            SuperbuyAnalysis.setNtag("GoodsDetail-forward-app");
        } else if (id == R.id.tv_daigou_detail_change_type) {
            // The navigation bar's visibility acts as the mode flag: visible means daigou mode, so
            // a click switches to transport, hides the bar and swaps the label texts, and the next
            // click reverses it.
            if (mNavigationBarView.getVisibility() == View.VISIBLE) {
                // INVISIBLE rather than GONE, so the bar keeps its space in the layout.
                mNavigationBarView.setVisibility(View.INVISIBLE);
                findViewById(R.id.zy_bottom_op).setVisibility(View.VISIBLE);
                String content = getResources().getString(R.string.daigou_detail_change_type_content_trans);
                String changeTo = getResources().getString(R.string.daigou_detail_change_type_to_trans);
                List<String> spanStringList = new ArrayList<>();
                spanStringList.add(changeTo);
                mTvChangeType.setText(SpanUtil.getPannable(content + changeTo, spanStringList, getResources().getColor(R.color.red_dc7075)));
            } else {
                mNavigationBarView.setVisibility(View.VISIBLE);
                findViewById(R.id.zy_bottom_op).setVisibility(View.GONE);
                String content = getResources().getString(R.string.daigou_detail_change_type_content);
                String changeTo = getResources().getString(R.string.daigou_detail_change_type_to);
                List<String> spanStringList = new ArrayList<>();
                spanStringList.add(changeTo);
                mTvChangeType.setText(SpanUtil.getPannable(content + changeTo, spanStringList, getResources().getColor(R.color.red_dc7075)));
            }

        } else if (id == R.id.tv_add_to_listing) {
            TCEvent.postEvent("购物转运-：", "点击去加入转运清单按钮");
            // Opens property selection for adding the item to the transport list, or the login
            // screen for a guest; this check uses LoginManager, while the listing entry below uses
            // LoginUtils.
            if (LoginManager.isLogin()) {
                JumpManager.selectGoodsProperty(this, goodsDetail, "addZyList");
            } else {
                startActivity(new Intent(this, LoginNewActivity.class));
            }
        } else if (id == R.id.rel_go_zy_listing) {
            if (LoginUtils.isLogin(this)) {
                startActivityForResult(new Intent(this, TransportListingActivity.class), 100);
            } else {
                startActivity(new Intent(this, LoginNewActivity.class));
            }
        }
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

}
