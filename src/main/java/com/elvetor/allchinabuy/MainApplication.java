/*
 * Sets up the app's global services when the process starts, then implements the GlobalApplication
 * hooks that other modules call back into. onCreate runs in a fixed order: route ids, the
 * analytics page-name table, a timing log, the EChat chat SDK, the Intercom messenger with an
 * immediate user login, and finally the Flutter bridge singleton. Most overrides are thin adapters
 * that turn module requests into Intents, JumpManager or IndexJumpManager navigation, or Intercom
 * calls. The only mutable instance state is the verification dialog field, which getVerifyStr and
 * its callbacks write and read on the UI thread.
 */
package com.elvetor.allchinabuy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.landaria.echatsdk.core.EChatSDK;
import com.landaria.echatsdk.core.interfaces.OpenUrlLoader;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.ui.chat.ChatActivity;
import com.landaria.echatsdk.utils.pub.EChatCustoms;
import com.elvetor.allchinabuy.base.BaseApplication;
import com.elvetor.allchinabuy.daigou.activity.CooperativeGoodsDetailActivity;
import com.elvetor.allchinabuy.daigou.activity.DaigouHomeActivity;
import com.elvetor.allchinabuy.daigou.activity.MineOrderRebateActivity;
import com.elvetor.allchinabuy.daigou.activity.MineRebateActivity;
import com.elvetor.allchinabuy.daigou.activity.OrderConfirmActivityV2;
import com.elvetor.allchinabuy.flutter.BaseNativeMessagerApi;
import com.elvetor.allchinabuy.flutter.FlutterInteractive;
import com.elvetor.allchinabuy.http.OkHttpManager;
import com.elvetor.allchinabuy.http.bean.country.CountryStateBean;
import com.elvetor.allchinabuy.http.bean.home.index.BannerItem;
import com.elvetor.allchinabuy.http.bean.verify.WebHookVerify;
import com.elvetor.allchinabuy.login.activity.BindingActivity;
import com.elvetor.allchinabuy.login.activity.LoginNewActivity;
import com.elvetor.allchinabuy.login.activity.PasswordRetrieveAty;
import com.elvetor.allchinabuy.login.activity.RegisterActivity;
import com.elvetor.allchinabuy.logs.superbuy.SuperbuyAnalysis;
import com.elvetor.allchinabuy.logs.superbuy.SuperbuyPageTable;
import com.elvetor.allchinabuy.mine.MineFragmentV2;
import com.elvetor.allchinabuy.mine.coupons.activity.CouponsActivityV2;
import com.elvetor.allchinabuy.mine.help.activity.UserServiceActivity;
import com.elvetor.allchinabuy.mine.indent.activity.CompletionExpressActivity;
import com.elvetor.allchinabuy.mine.indent.activity.WareHouseListActivity;
import com.elvetor.allchinabuy.mine.message.activity.MyMessageTypeListActivity;
import com.elvetor.allchinabuy.mine.order.activity.ExpressQueryActivity;
import com.elvetor.allchinabuy.mine.order.activity.OrderActivity;
import com.elvetor.allchinabuy.mine.order.activity.OrderDetailActivity;
import com.elvetor.allchinabuy.mine.order.activity.OrderSearchActivity;
import com.elvetor.allchinabuy.mine.order.activity.PackageOrderDetailActivity;
import com.elvetor.allchinabuy.mine.order.activity.SupplementActivity;
import com.elvetor.allchinabuy.mine.order.fragment.GeneralOrderFragment;
import com.elvetor.allchinabuy.mine.order.fragment.PendingDeliveryFragment_2;
import com.elvetor.allchinabuy.mine.other.activity.FavoritesActivity;
import com.elvetor.allchinabuy.mine.personal.activity.ChangeEmailActivity;
import com.elvetor.allchinabuy.mine.personal.activity.EmailManageActivity;
import com.elvetor.allchinabuy.mine.personal.activity.UserInfoActivity;
import com.elvetor.allchinabuy.mine.setting.SettingActivity;
import com.elvetor.allchinabuy.mine.setting.SettingCurrencyActivity;
import com.elvetor.allchinabuy.mine.setting.SettingLanguageActivity;
import com.elvetor.allchinabuy.mine.transport.activity.AddressActivity;
import com.elvetor.allchinabuy.mine.transport.activity.DeclareValueActivity;
import com.elvetor.allchinabuy.mine.transport.activity.NewAddressActivity;
import com.elvetor.allchinabuy.mine.wallet.activity.ApplyWithdrawalsActivity;
import com.elvetor.allchinabuy.mine.wallet.activity.OfflineRemittanceActivity;
import com.elvetor.allchinabuy.model.manager.GiveManager;
import com.elvetor.allchinabuy.model.manager.jump.IndexJumpManager;
import com.elvetor.allchinabuy.model.manager.jump.JumpManager;
import com.elvetor.allchinabuy.model.manager.webview.WebViewManager;
import com.elvetor.allchinabuy.pay.activity.PayActivity;
import com.elvetor.allchinabuy.pay.activity.PaySuccessActivity;
import com.elvetor.allchinabuy.pay.dhpay.dhPayActivity;
import com.elvetor.allchinabuy.shoppingcart.fragment.DaigouCartFragmentV2;
import com.elvetor.allchinabuy.ui.activity.UpdateVersionActivity;
import com.elvetor.allchinabuy.ui.activity.business.BusinessServiceActivity;
import com.elvetor.allchinabuy.ui.activity.common.CommonImageScanActivity;
import com.elvetor.allchinabuy.ui.activity.common.CountryAreaActivity;
import com.elvetor.allchinabuy.ui.activity.common.IndexSettingActivity;
import com.elvetor.allchinabuy.ui.activity.daigou.DaigouSearchResultActivity;
import com.elvetor.allchinabuy.ui.activity.daigou.RebateShopIndexActivity;
import com.elvetor.allchinabuy.ui.activity.expertBuy.ExpertBuyActivity;
import com.elvetor.allchinabuy.ui.activity.expertBuy.ExpertBuyAdvisoryActivity;
import com.elvetor.allchinabuy.ui.activity.express.ExpressAutoSupplementWebViewActivity;
import com.elvetor.allchinabuy.ui.activity.goodsdetail.ShopingAgentGoodsDetailActivity;
import com.elvetor.allchinabuy.ui.activity.goodsdetail.VirtualKamiGoodsDetailActivity;
import com.elvetor.allchinabuy.ui.activity.guide.Guide_1688_HomeActivity;
import com.elvetor.allchinabuy.ui.activity.guide.Guide_1688_ServiceIntroductionActivity;
import com.elvetor.allchinabuy.ui.activity.main.MainActivity;
import com.elvetor.allchinabuy.ui.activity.main.StartupAdvertisementActivity;
import com.elvetor.allchinabuy.ui.activity.myAdvisory.AdvisoryDetailActivity;
import com.elvetor.allchinabuy.ui.activity.myAdvisory.MyConsultationActivity;
import com.elvetor.allchinabuy.ui.activity.order.ConfirmOrderInfoActivity;
import com.elvetor.allchinabuy.ui.activity.order.ConfirmReceiptActivity;
import com.elvetor.allchinabuy.ui.activity.order.DelayMaintainPeriodActivity;
import com.elvetor.allchinabuy.ui.activity.order.EditFinePhotoActivity;
import com.elvetor.allchinabuy.ui.activity.order.PendingOrderActivity;
import com.elvetor.allchinabuy.ui.activity.order.change_pkg.ChangePkgActivity;
import com.elvetor.allchinabuy.ui.activity.order.split.fragment.SplitNumEditFragment;
import com.elvetor.allchinabuy.ui.activity.order.split.fragment.SplitRemarkEditFragment;
import com.elvetor.allchinabuy.ui.activity.pay.SettingPayPasswordActivity;
import com.elvetor.allchinabuy.ui.activity.saleafter.ApplyReturnGoodsActivity;
import com.elvetor.allchinabuy.ui.activity.saleafter.PkgSaleAfterActivity;
import com.elvetor.allchinabuy.ui.activity.service.law.LawServiceActivity;
import com.elvetor.allchinabuy.ui.activity.service.post.PostQueryActivity;
import com.elvetor.allchinabuy.ui.activity.transport.BuyFinePhotoServiceActivity;
import com.elvetor.allchinabuy.ui.activity.transport.CommitTransportOrderActivity;
import com.elvetor.allchinabuy.ui.activity.transport.SearchActivity;
import com.elvetor.allchinabuy.ui.activity.transport.SearchResultActivity;
import com.elvetor.allchinabuy.ui.activity.transport.SelectActivity;
import com.elvetor.allchinabuy.ui.activity.transport.SelfTransshipmentActivity;
import com.elvetor.allchinabuy.ui.activity.transport.ShopTranshipActivity;
import com.elvetor.allchinabuy.ui.activity.transport.TaobaoCarOrderActivity;
import com.elvetor.allchinabuy.ui.activity.transport.TransportGoodsDetailsActivity;
import com.elvetor.allchinabuy.ui.activity.transport.TransportListingActivity;
import com.elvetor.allchinabuy.ui.activity.union.UnionHomeActivity;
import com.elvetor.allchinabuy.ui.activity.union.UnionShowV2Activity;
import com.elvetor.allchinabuy.ui.activity.user.MemberCenterActivity;
import com.elvetor.allchinabuy.ui.activity.user.PrimeCalculatorActivity;
import com.elvetor.allchinabuy.ui.activity.user.PrimeOpenActivity;
import com.elvetor.allchinabuy.ui.activity.user.point.PointActivity_2;
import com.elvetor.allchinabuy.ui.activity.virtualgoods.recharge.RechargeGoodsDetailActivity;
import com.elvetor.allchinabuy.ui.activity.warehouse.DeliveryRouteActivity;
import com.elvetor.allchinabuy.ui.activity.warehouse.PackageDeliveryInfoActivity;
import com.elvetor.allchinabuy.ui.activity.warehouse.WaitingSupplementPkgActivity;
import com.elvetor.allchinabuy.ui.fragment.home.FindFragment_2;
import com.elvetor.allchinabuy.ui.fragment.home.IndexFragment;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.UrlUtil;
import com.elvetor.allchinabuy.verify.CommonVerifyDialog;
import com.elvetor.allchinabuy.verify.HookVerifyData;
import com.elvetor.bbs.activities.BbsPersonalCenterActivity;
import com.elvetor.bbs.activities.BbsPostDetailActivity;
import com.elvetor.bbs.activities.BbsSearchActivity;
import com.elvetor.bbs.activities.post.BbsAssociateGoodsActivity;
import com.elvetor.bbs.fragment.CommunityFragment;
import com.elvetor.bbs.widget.BbsAllSayView;
import com.elvetor.bbs.widget.BbsMasterView;
import com.elvetor.bbs.widget.BbsNoviceView;
import com.elvetor.module.core.LanguageManager;
import com.elvetor.module.core.LoginManager;
import com.elvetor.module.core.base.AppActivityManager;
import com.elvetor.module.core.base.GlobalApplication;
import com.elvetor.module.core.router.RouterInjecter;
import com.elvetor.module.core.ui.activity.WebViewActivity;
import com.elvetor.module.core.utils.LoginUtils;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.IntercomError;
import io.intercom.android.sdk.IntercomStatusCallback;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;

import java.util.ArrayList;
import java.util.Map;

/**
 * Overrides GlobalApplication's hooks, so code that holds only the core base type reaches this
 * app's behaviour through them. One Application instance lives for the whole process, so its field
 * persists across activities.
 */
public class MainApplication extends GlobalApplication {

    /**
     * Holds the most recently created verification dialog. Each getVerifyStr call reassigns it,
     * and that dialog's callbacks read it back to dismiss it. It has no synchronisation, and the
     * code here writes and reads it only inside the UI-thread Runnable.
     */
    CommonVerifyDialog mCommonVerifyDialog;

    @Override
    public void onCreate() {
        // The base class's onCreate runs first, so whatever GlobalApplication sets up is ready
        // before the init steps below use it.
        super.onCreate();
        // Start time for the elapsed-time log below. It covers only router and page-name
        // registration, not the SDK setup that follows.
        long time = System.currentTimeMillis();
        initRouter();
        initPageName();
        // The value is in milliseconds: a start of 1000 and an end of 1012 log 12. Error level
        // makes the line show under any logcat level filter.
        Log.e("allchinabuy", "MainApplication oncreate time : " + (System.currentTimeMillis() - time));
        initEchat();
        // Intercom is initialised and the user is identified straight away, using whatever
        // LoginUtils holds at process start. intercomUserLogin is also an override, so it can be
        // called again later.
        initIntercom();
        // The returned instance is thrown away. The call matters only because it forces the
        // singleton to be created at startup, before any screen asks for it.
        FlutterInteractive.getInstance(); //初始化flutter通信引擎
    }

    private void initIntercom() {
        // Intercom.initialize must come before intercomUserLogin, because Intercom.client() used
        // there needs an initialised client.
        Intercom.initialize(this, "YOUR_INTERCOM_API_KEY", "YOUR_INTERCOM_APP_ID");
        intercomUserLogin();
    }

    /**
     * Identifies the current user to Intercom by the stored user id and user name from LoginUtils.
     * Both status callbacks are empty, so the result is not acted upon or passed to any caller.
     */
    @Override
    public void intercomUserLogin() {
        // Registration object is personalized with the user's information
        Registration registration = Registration.create().withUserId(LoginUtils.getUserID(this));
        UserAttributes.Builder build = new UserAttributes.Builder();
        build.withName(LoginUtils.getUserName(this));

        // The attributes must be attached before loginIdentifiedUser, because the registration is
        // the only thing passed to it.
        registration.withUserAttributes(build.build());
        Intercom.client().loginIdentifiedUser(registration, new IntercomStatusCallback() {
            @Override
            public void onFailure(IntercomError intercomError) {
            }

            @Override
            public void onSuccess() {
            }
        });

    }

    /**
     * Initialises the EChat customer-service SDK with fixed credentials and a zero trailing
     * argument. It turns off the SDK's default notifications and installs a URL handler that
     * catches product links opened from chat.
     */
    private void initEchat() {
        // Set before EChatSDK.init so the flag is already in place when the SDK starts.
        EChatCustoms.setNeverAutoBootService(true);
        EChatSDK.init(this,
                "YOUR_ECHAT_APP_ID",
                "YOUR_ECHAT_APP_SECRET",
                "YOUR_ECHAT_KEY",
                "YOUR_ECHAT_ENCODING_KEY",
                "YOUR_ECHAT_TOKEN",
                (long) 0);
        EChatSDK.getInstance().disableDefaultNotification(true);
        // Returns true for the links this code handles itself and false for every other URL.
        EChatSDK.getInstance().setOpenUrlLoader(new OpenUrlLoader() {
            @Override
            public boolean openUrl(Context context, String url) {
                LogUtils.d("openUrl:" + url);
                // A plain substring test, so "spuCode" anywhere in the URL counts. For example,
                // ...?spuCode=A1&staffName=s1 gives spuCode A1 and customerName s1.
                if (url.contains("spuCode")) {
                    // Initialises the HTTP client inside the callback, before the GiveManager
                    // lookup that follows.
                    OkHttpManager.init();
                    Map<String, String> params = UrlUtil.getParams(url);
                    String customerName = params.get("staffName");
                    String spuCode = params.get("spuCode");
                    // If the URL matched the substring but has no spuCode parameter, or an empty
                    // one, the lookup is skipped. The method still returns true, so the link is
                    // consumed with no action.
                    if (!StringUtil.isEmpty(spuCode)) {
                        GiveManager.getSku(context, spuCode, customerName, GiveManager.TipType.TYPE_CUSTOMER);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Binds integer route ids 1 to 5 to activity classes, so code that knows only an id can be
     * routed to these screens. The numbers are the lookup keys and must match what callers pass to
     * the router.
     */
    private void initRouter() {
        RouterInjecter.inject(1, LoginNewActivity.class);
        RouterInjecter.inject(2, StartupAdvertisementActivity.class);
        RouterInjecter.inject(3, UpdateVersionActivity.class);
        RouterInjecter.inject(4, DaigouHomeActivity.class);
        RouterInjecter.inject(5, MyMessageTypeListActivity.class);
    }

    /**
     * Registers readable analytics labels for fragments, activities and custom views, keyed by
     * Class object in SuperbuyPageTable. Because the keys are Class references rather than name
     * strings, renaming a class keeps its label.
     */
    private void initPageName() {
        SuperbuyPageTable.setPageName(IndexFragment.class, "首页");
        SuperbuyPageTable.setPageName(FindFragment_2.class, "发现");
        SuperbuyPageTable.setPageName(CommunityFragment.class, "社区");
        SuperbuyPageTable.setPageName(DaigouCartFragmentV2.class, "购物车");
        SuperbuyPageTable.setPageName(MineFragmentV2.class, "个人中心");
        SuperbuyPageTable.setPageName(BusinessServiceActivity.class, "商业服务首页");
        SuperbuyPageTable.setPageName(Guide_1688_HomeActivity.class, "1688首页");
        SuperbuyPageTable.setPageName(Guide_1688_ServiceIntroductionActivity.class, "1688引导页");

        // Labels grouped by flow use a dash to separate flow from step. For example, the
        // submit-package entries below share one prefix, followed by route, declared value and
        // confirmation.
        SuperbuyPageTable.setPageName(ExpressQueryActivity.class, "订单物流查询");


        SuperbuyPageTable.setPageName(PackageOrderDetailActivity.class, "包裹详情");
        SuperbuyPageTable.setPageName(WaitingSupplementPkgActivity.class, "包裹补款");

        SuperbuyPageTable.setPageName(DeliveryRouteActivity.class, "提交包裹-寄送线路");
        SuperbuyPageTable.setPageName(DeclareValueActivity.class, "提交包裹-申报价格");
        SuperbuyPageTable.setPageName(PackageDeliveryInfoActivity.class, "提交包裹-包裹配送信息确认");
        SuperbuyPageTable.setPageName(WareHouseListActivity.class, "选择寄往/出仓库");
        SuperbuyPageTable.setPageName(NewAddressActivity.class, "收货地址编辑");
        SuperbuyPageTable.setPageName(AddressActivity.class, "选择收货地址");
        SuperbuyPageTable.setPageName(ConfirmReceiptActivity.class, "包裹签收");


        // Fragments get labels too, so a page that lives as a fragment inside an activity can be
        // reported under its own name.
        SuperbuyPageTable.setPageName(PendingDeliveryFragment_2.class, "在库待寄送");

        SuperbuyPageTable.setPageName(UnionHomeActivity.class, "推广者联盟首页");
        SuperbuyPageTable.setPageName(UnionShowV2Activity.class, "推广者联盟介绍页");


        SuperbuyPageTable.setPageName(ShopTranshipActivity.class, "购物转运主页");

        SuperbuyPageTable.setPageName(ExpressAutoSupplementWebViewActivity.class, "一键补全物流-淘宝订单/购物车");

        SuperbuyPageTable.setPageName(TransportListingActivity.class, "购物转运-转运清单");
        SuperbuyPageTable.setPageName(SearchActivity.class, "购物转运-搜索");

        SuperbuyPageTable.setPageName(TransportGoodsDetailsActivity.class, "购物转运-商品详情");
        SuperbuyPageTable.setPageName(TaobaoCarOrderActivity.class, "购物转运-淘宝订单/购物车");

        SuperbuyPageTable.setPageName(SearchResultActivity.class, "购物转运-搜索结果");
        SuperbuyPageTable.setPageName(CommitTransportOrderActivity.class, "购物转运-提交订单");

        SuperbuyPageTable.setPageName(SelfTransshipmentActivity.class, "包裹转运");

        SuperbuyPageTable.setPageName(SelectActivity.class, "转运申报类型");

        SuperbuyPageTable.setPageName(dhPayActivity.class, "支付-敦煌支付");
        SuperbuyPageTable.setPageName(PayActivity.class, "支付-收银台");
        SuperbuyPageTable.setPageName(PaySuccessActivity.class, "支付-支付成功");
        SuperbuyPageTable.setPageName(SettingPayPasswordActivity.class, "支付-支付密码管理");

        SuperbuyPageTable.setPageName(ExpertBuyActivity.class, "专家购-介绍页");
        SuperbuyPageTable.setPageName(ExpertBuyAdvisoryActivity.class, "专家购-首页");

        SuperbuyPageTable.setPageName(MineRebateActivity.class, "返利-我的返利列表");
        SuperbuyPageTable.setPageName(MineOrderRebateActivity.class, "返利-返利详情");

        SuperbuyPageTable.setPageName(PendingOrderActivity.class, "个人中心-待处理列表");
        SuperbuyPageTable.setPageName(ConfirmOrderInfoActivity.class, "信息确认");

        SuperbuyPageTable.setPageName(CompletionExpressActivity.class, "转运订单-修改物流");

        SuperbuyPageTable.setPageName(OrderDetailActivity.class, "转运/代购-订单详情");
        SuperbuyPageTable.setPageName(OrderActivity.class, "订单列表");
        // The order-list fragment gets a label of its own, separate from the OrderActivity that
        // hosts the order list.
        SuperbuyPageTable.setPageName(GeneralOrderFragment.class, "订单列表-title");
        SuperbuyPageTable.setPageName(OrderSearchActivity.class, "订单搜索结果");

        SuperbuyPageTable.setPageName(PkgSaleAfterActivity.class, "包裹申请售后");
        SuperbuyPageTable.setPageName(SupplementActivity.class, "订单-代购订单补款");
        SuperbuyPageTable.setPageName(ApplyReturnGoodsActivity.class, "订单-申请退/换货");


        SuperbuyPageTable.setPageName(ApplyWithdrawalsActivity.class, "财务-申请提现");
        SuperbuyPageTable.setPageName(OfflineRemittanceActivity.class, "财务-银行汇款");
        SuperbuyPageTable.setPageName(AddressActivity.class, "用户-地址管理");
        SuperbuyPageTable.setPageName(AdvisoryDetailActivity.class, "用户-包裹/订单咨询");
        SuperbuyPageTable.setPageName(MemberCenterActivity.class, "用户-会员-会员中心");
        SuperbuyPageTable.setPageName(PrimeOpenActivity.class, "用户-会员-Prime会员购买");
        SuperbuyPageTable.setPageName(PrimeCalculatorActivity.class, "用户-会员-Prime会员计算器");
        SuperbuyPageTable.setPageName(PointActivity_2.class, "用户-积分-积分商城");
        SuperbuyPageTable.setPageName(PointActivity_2.class, "用户-分享-我的晒单帖");
        SuperbuyPageTable.setPageName(CouponsActivityV2.class, "用户-优惠券首页");
        SuperbuyPageTable.setPageName(SettingLanguageActivity.class, "用户-更改语言页");
        SuperbuyPageTable.setPageName(SettingCurrencyActivity.class, "用户-更改货币页");
        SuperbuyPageTable.setPageName(SettingActivity.class, "用户-系统设置页");
        SuperbuyPageTable.setPageName(BindingActivity.class, "用户-账户-绑定账户");
        SuperbuyPageTable.setPageName(ChangeEmailActivity.class, "用户-账户-修改邮箱");
        SuperbuyPageTable.setPageName(UserInfoActivity.class, "用户-账户-修改资料");
        SuperbuyPageTable.setPageName(EmailManageActivity.class, "用户-账户-绑定邮箱");
        SuperbuyPageTable.setPageName(LoginNewActivity.class, "登录");
        SuperbuyPageTable.setPageName(RegisterActivity.class, "注册");
        SuperbuyPageTable.setPageName(MyConsultationActivity.class, "用户-我的咨询");
        SuperbuyPageTable.setPageName(LawServiceActivity.class, "法务-法务介绍页");
        SuperbuyPageTable.setPageName(StartupAdvertisementActivity.class, "APP引导页");
        SuperbuyPageTable.setPageName(VirtualKamiGoodsDetailActivity.class, "商详页-虚拟商品");
        SuperbuyPageTable.setPageName(RechargeGoodsDetailActivity.class, "商详页-充值商品");
        SuperbuyPageTable.setPageName(CooperativeGoodsDetailActivity.class, "商详页-自营/合作商商品");
        SuperbuyPageTable.setPageName(DaigouHomeActivity.class,"商详页-代购h5");
        SuperbuyPageTable.setPageName(ShopingAgentGoodsDetailActivity.class,"商详页-代购native");

        SuperbuyPageTable.setPageName(FavoritesActivity.class,"商品-我的收藏");

        SuperbuyPageTable.setPageName(UserServiceActivity.class,"用户-用户服务");

        SuperbuyPageTable.setPageName(PostQueryActivity.class,"运费估算");
        SuperbuyPageTable.setPageName(RebateShopIndexActivity.class,"发现-店铺详情");

        SuperbuyPageTable.setPageName(BuyFinePhotoServiceActivity.class, "增值服务-精细拍照");
        SuperbuyPageTable.setPageName(DelayMaintainPeriodActivity.class, "增值服务-延长保管期");
        SuperbuyPageTable.setPageName(ChangePkgActivity.class, "增值服务-更改包装");
        // The two split-edit fragments share a service prefix, and their labels tell the
        // purchase-order split apart from the transport split.
        SuperbuyPageTable.setPageName(SplitNumEditFragment.class, "增值服务-拆分商品-代购");
        SuperbuyPageTable.setPageName(SplitRemarkEditFragment.class, "增值服务-拆分商品-转运");

        SuperbuyPageTable.setPageName(DaigouSearchResultActivity.class, "聚合搜索结果");
        // Custom views from the bbs module are registered, not only screens, so these views can
        // report a page name too.
        SuperbuyPageTable.setPageName(BbsMasterView.class, "社区-达人推荐");
        SuperbuyPageTable.setPageName(BbsSearchActivity.class, "社区-搜索");
        SuperbuyPageTable.setPageName(BbsAllSayView.class, "社区-首页-到家都在说");
        SuperbuyPageTable.setPageName(BbsNoviceView.class, "社区-新手百科");
        SuperbuyPageTable.setPageName(BbsAssociateGoodsActivity.class, "社区-关联商品");

        // The chat SDK's own ChatActivity is labelled here, so the library's screen is tracked
        // under this app's naming.
        SuperbuyPageTable.setPageName(ChatActivity.class, "echat在线客服");

        SuperbuyPageTable.setPageName(OrderConfirmActivityV2.class, "购物车-订单确认");
        SuperbuyPageTable.setPageName(EditFinePhotoActivity.class, "购物车-购买精细拍照服务");
        // 首页设置
        SuperbuyPageTable.setPageName(IndexSettingActivity.class, "首页设置");

        SuperbuyPageTable.setPageName(PasswordRetrieveAty.class,"忘记密码");

        // 帖子详情
        SuperbuyPageTable.setPageName(BbsPostDetailActivity.class,"帖子详情");

        // 商家详情
        SuperbuyPageTable.setPageName(RebateShopIndexActivity.class,"返利商家主页");

        // The core module's WebViewActivity gets one generic H5 topic label, shared by whatever
        // URL it loads.
        SuperbuyPageTable.setPageName(WebViewActivity.class,"h5-专题界面");
    }

    @Override
    public void showHomePop() {
        MainActivity.sShowHomePop();
    }

    @Override
    public void goDaigouHomeByKouling(Context context, String kouling) {
        JumpManager.goDaigouNative(context, kouling);
    }

    @Override
    public void goEchatActivity(Context context, String url) {
        Intercom.client().present();
    }

    @Override
    public void goToIntercom() {
        Intercom.client().present();
    }

    @Override
    public void intercomLogout() {
        Intercom.client().logout();
    }

    @Override
    public void goScanImage(Context context, ArrayList<String> pathList, String currentPath) {
        context.startActivity(new Intent(context, CommonImageScanActivity.class)
                .putStringArrayListExtra("key_path_list", pathList)
                .putExtra("key_is_original", true)
                .putExtra("key_current_path", currentPath));
    }

    @Override
    public void goScanImageShowDelete(Context context, ArrayList<String> pathList, String currentPath, boolean canDelete) {
        context.startActivity(new Intent(context, CommonImageScanActivity.class)
                .putStringArrayListExtra("key_path_list", pathList)
                .putExtra("key_is_original", true)
                .putExtra("key_can_delete", canDelete)
                .putExtra("key_current_path", currentPath));
    }

    @Override
    public String handleWebviewScheme(Activity context, String key, String value) {
        return WebViewManager.handleScheme(context, key, value);
    }

    @Override
    public void bannerJump(Context context, BannerItem item) {
        new BaseNativeMessagerApi().bannerRouterTo(item.getJumpType(), item.getJumpTypeInfo());
    }

    @Override
    public void commonJump(Context context, String jumpType, String jumpInfo) {
        IndexJumpManager.floorJump(context, jumpType, jumpInfo);
    }

    @Override
    public void goBbsPersonal(Context context) {
        if (!LoginManager.isLogin()) {
            context.startActivity(new Intent(context, LoginNewActivity.class));
        } else {
            context.startActivity(new Intent(context, BbsPersonalCenterActivity.class));
        }
    }

    @Override
    public void goDaigouNative(Context context, String prePageId) {
        JumpManager.goDaigouNative(context, prePageId);
        SuperbuyAnalysis.setNtag("Discover-home-shopre-app");
    }

    @Override
    public void goCountrySelect(Activity context, Object countryBean, int requestCode) {
        Intent intent = new Intent(context, CountryAreaActivity.class);
        intent.putExtra("from", "country");
        // instanceof is false for null, so a null countryBean, or any other type, just adds no
        // countryBean extra.
        if (countryBean instanceof CountryStateBean.CountryBean) {
            intent.putExtra("countryBean", (CountryStateBean.CountryBean) countryBean);
        }
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void goGoodsNative(Context context, String prePageId) {
        JumpManager.goDaigouNative(context, prePageId);
    }

    @Override
    public void goWebView(Context context, String webUrl) {
        JumpManager.goWebView(context, webUrl);
    }

    @Override
    public void wxPaySuccess() {
        PayActivity.getInstance().paySuccess();
    }

    /**
     * fluttet跳原生之  是否是中文
     *
     * @return boolean
     */
    @Override
    public boolean isChinese() {
        return LanguageManager.isChinese();
    }


    @Override
    public void getVerifyStr(HookVerifyData hookVerifyData) {
        // Captured on the calling thread, before the switch to the UI thread, so the dialog binds
        // to the activity that was in front when the request came in.
        Activity context = AppActivityManager.getInsatance().currentActivity();
        // Creating and showing the dialog must happen on the main thread, so the work is posted
        // through ThreadUtils from whatever thread called.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The getInstance result is stored in the field before show(), so it is already
                // set when the callbacks that dismiss through mCommonVerifyDialog run.
                mCommonVerifyDialog = CommonVerifyDialog.getInstance(context, new CommonVerifyDialog.VerifyDialogCallBack() {
                    @Override
                    public void successTxCallBack(String ticket, String randstr) {
                        // Dismisses on the callback's thread first, then hands the JSON off, so
                        // the dialog closes before the caller gets its reply.
                        mCommonVerifyDialog.dismiss();
                        WebHookVerify webHookVerify = new WebHookVerify();
                        webHookVerify.randstr = randstr;
                        webHookVerify.ticket = ticket;
                        // An empty string rather than null, so the token key still appears in the
                        // JSON, since fastjson leaves out null fields by default. For example,
                        // ticket t and randstr r give an object with randstr r, ticket t and token
                        // "".
                        webHookVerify.token = "";
                        // successData runs on the shared single-thread pool, off the UI thread, so
                        // replies from successive dialogs are delivered one at a time, in order.
                        BaseApplication.getInstance().getThreadPoolProvider().getSingleThreadPool().execute(new Runnable() {
                            @Override
                            public void run() {
                                hookVerifyData.successData(JSON.toJSONString(webHookVerify));
                            }
                        });
                    }

                    @Override
                    public void successCfCallBack(String result) {
                        mCommonVerifyDialog.dismiss();
                        // Mirrors the ticket path: the single result string goes into token, and
                        // ticket and randstr are empty strings so all three keys are serialised.
                        WebHookVerify webHookVerify = new WebHookVerify();
                        webHookVerify.randstr = "";
                        webHookVerify.ticket = "";
                        webHookVerify.token = result;
                        BaseApplication.getInstance().getThreadPoolProvider().getSingleThreadPool().execute(new Runnable() {
                            @Override
                            public void run() {
                                hookVerifyData.successData(JSON.toJSONString(webHookVerify));
                            }
                        });
                    }

                    @Override
                    public void isCloseVerify() {
                        // Only dismisses the dialog; hookVerifyData gets no call on this path.
                        mCommonVerifyDialog.dismiss();
                    }

                    @Override
                    public void cancelCallBack() {

                    }
                });
                // If getInstance returned null, nothing is shown and none of the callbacks above
                // will run.
                if (null != mCommonVerifyDialog) mCommonVerifyDialog.show();
            }
        });
    }

}
