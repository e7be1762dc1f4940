/*
 * Builds request URLs as plain strings: each public method picks one of two private helpers and a
 * fixed path. gateway joins URLManager.REQUEST_URL() with the path. v1 joins
 * URLManager.REQUEST_URL_NEW_FRAME(), a v1/ segment and the path. Both append a marker that
 * selects the headers later. URLManager is read on every call, so nothing is cached here.
 */
package com.elvetor.allchinabuy.http;

import com.elvetor.allchinabuy.base.URLManager;

/**
 * The address of every backend call, on URLManager's hosts. The marker at the end of the path
 * tells LoginBuilderUtil which headers to add; it removes the marker before sending.
 */
public class UrlProvider {

    /**
     * Marker for gateway URLs; it has to match the marker LoginBuilderUtil checks for, since that
     * is how the headers are chosen.
     */
    private static final String COMMON = "_xx_suffix_common";
    private static final String V1 = "_xx_suffix_1";

    /**
     * An endpoint of the gateway, signed with the common headers.
     */
    private static String gateway(String path) {
        // The path is appended without a separator, so REQUEST_URL() must end with one. With a
        // base B ending in a slash, the result is B + path + COMMON.
        return URLManager.REQUEST_URL() + path + COMMON;
    }

    /**
     * An endpoint of the V1 services, signed with the service headers.
     */
    private static String v1(String path) {
        // The same rule applies to REQUEST_URL_NEW_FRAME(); e.g. v1("user/info") yields that base,
        // then v1/user/info, then the V1 marker.
        return URLManager.REQUEST_URL_NEW_FRAME() + "v1/" + path + V1;
    }

    // transport (zy)
    public static String getTransportSearchUrl() {
        // Most endpoints in this block go through gateway; only the user-scoped cancel and package
        // calls use v1.
        return gateway("transport/search");
    }

    public static String createTransportDiyOrder() {
        // The order is created under transport/order with no user id in the path, unlike the v1
        // transport calls.
        return gateway("transport/order/create");
    }

    public static String getChannelKeywords() {
        return gateway("transport/channel/keywords");
    }

    public static String cancelZyOrder(String userId) {
        // userId is concatenated without encoding: "42" gives v1/users/42/transport/cancel, and
        // null would give users/null.
        return v1("users/" + userId + "/transport/cancel");
    }

    public static String getChangeWarehouseInfo() {
        return gateway("transport/warehouse/change");
    }

    public static String getZyCategory() {
        return gateway("transport/category");
    }

    public static String commitPkgTransportUrl(String userId) {
        // Shares the users/{id}/transport prefix with cancelZyOrder and differs only in its last
        // segment.
        return v1("users/" + userId + "/transport/package");
    }

    public static String getWarehouseListTip() {
        return gateway("transport/tip/warehouse-list");
    }

    public static String getCommitZyWarehouseTip() {
        return gateway("transport/tip/commit");
    }

    public static String getTransportWarehouseTip() {
        return gateway("transport/tip/transport");
    }

    public static String getZyCategoryRisk() {
        return gateway("transport/category/risk");
    }

    public static String getZyLoginTbInfo() {
        return gateway("transport/login-info");
    }

    public static String getZyLogReport() {
        return gateway("transport/log");
    }

    public static String getZyList() {
        return gateway("transport/list");
    }

    public static String addZyList() {
        // addZyList and updateZyList extend the transport/list path that getZyList reads.
        return gateway("transport/list/add");
    }

    public static String updateZyList() {
        return gateway("transport/list/update");
    }

    // address, advisory, area, echat, express
    public static String getAreaList() {
        return gateway("area/list");
    }

    public static String getAddressList() {
        return gateway("address/list");
    }

    public static String createExpertService() {
        return gateway("advisory/expert/create");
    }

    public static String getAdvisoryDetail() {
        return gateway("advisory/detail");
    }

    public static String getAdvisoryAbout() {
        return gateway("advisory/about");
    }

    public static String replyAdvisory() {
        return gateway("advisory/reply");
    }

    public static String createAdvisory() {
        return gateway("advisory/create");
    }

    public static String commitLawService() {
        // Legal service is a child of the advisory path, so it and createAdvisory hit sibling
        // endpoints on the same host.
        return gateway("advisory/law/create");
    }

    public static String getEchatUrlData() {
        return gateway("echat/url-data");
    }

    public static String query100ExpressCompany() {
        return gateway("express/kd100/company");
    }

    public static String query100Express() {
        return gateway("express/kd100/query");
    }

    public static String getDemesticExpressGoodsData() {
        // Goes to the v1 host although, unlike the v1 transport calls, it needs no user id in the
        // path.
        return v1("express/domestic");
    }

    public static String getOrderParcelDetail() {
        return gateway("order/parcel/detail");
    }

    public static String splitOrderItem() {
        // splitOrderItem shares order/parcel with getOrderParcelDetail, and both carry the gateway
        // marker.
        return gateway("order/parcel/split");
    }

    public static String getPendingOrders() {
        return gateway("order/pending");
    }

    // daigou
    public static String addCollection() {
        // Adding, cancelling and checking a collection share the daigou/collection prefix; only
        // the last segment differs.
        return gateway("daigou/collection/add");
    }

    public static String cancelCollection() {
        return gateway("daigou/collection/cancel");
    }

    public static String getCartSize() {
        return gateway("daigou/cart/size");
    }

    public static String getDaigouGoodsInfoForDgNative() {
        return gateway("daigou/goods/info");
    }

    public static String getDaigouOrderInfo() {
        return gateway("daigou/order/info");
    }

    public static String getPlatformInfo() {
        // The one v1 endpoint in the daigou block.
        return v1("daigou/platform");
    }

    public static String getShopGoodsList() {
        return gateway("daigou/shop/goods");
    }

    public static String getSuperbuySelectGoodsDetail() {
        return gateway("daigou/select/goods");
    }

    public static String isCollection() {
        return gateway("daigou/collection/check");
    }

    public static String openUserShop() {
        return gateway("daigou/shop/open");
    }

    // find, home, login, log
    public static String getAllBrand() {
        return gateway("find/brand/all");
    }

    public static String getBrandByCatId() {
        return gateway("find/brand/cat");
    }

    public static String getSuperCodeConfig() {
        return gateway("home/super-code/config");
    }

    public static String getActiveContentTipDatas() {
        return gateway("home/active/tips");
    }

    public static String getAppVersion() {
        return gateway("home/app/version");
    }

    public static String getJsUpdate() {
        return gateway("home/js/update");
    }

    public static String getRestNewData() {
        return gateway("home/rest/notices");
    }

    public static String getVerifyType() {
        return gateway("home/verify/type");
    }

    public static String getIsShowIm() {
        return gateway("login/im/show");
    }

    public static String loginByEmail() {
        // Login goes through gateway like the rest, so it carries the common headers too.
        return gateway("login/email");
    }

    public static String uploadPageLog() {
        return gateway("log/page");
    }

    // message
    public static String getUnReadMsgCount() {
        return gateway("message/unread/count");
    }

    public static String getMessageTypes() {
        return gateway("message/types");
    }

    public static String getMessageList() {
        return gateway("message/list");
    }

    public static String replyMessage() {
        // Replying to a message uses v1, while listing, counting and reading messages use gateway.
        return v1("message/reply");
    }

    public static String readMessage() {
        return gateway("message/read");
    }

    // package
    public static String getParcelList() {
        return gateway("package/parcel/list");
    }

    public static String getDeliveryEstimate() {
        return gateway("package/delivery/estimate");
    }

    public static String payPackage() {
        return gateway("package/pay");
    }

    public static String getDeliveryListByAddress() {
        return gateway("package/delivery/list");
    }

    public static String setDelivery() {
        return gateway("package/delivery/set");
    }

    public static String setItems() {
        return gateway("package/items/set");
    }

    public static String checkPackageTariff() {
        return gateway("package/tariff/check");
    }

    public static String getPkgCouponList() {
        return gateway("package/coupon/list");
    }

    public static String getPackageDiscount() {
        return gateway("package/discount");
    }

    public static String addNewPackage() {
        return gateway("package/add");
    }

    public static String packagePayResult() {
        return gateway("package/pay/result");
    }

    public static String getPackageInfo() {
        return gateway("package/info");
    }

    public static String createAppShareActivity() {
        return gateway("package/share/create");
    }

    public static String getExpertServicePrice() {
        return gateway("package/expert/price");
    }

    public static String sendPkgExpertServiceData() {
        return gateway("package/expert/submit");
    }

    public static String cancelPackage() {
        return gateway("package/cancel");
    }

    public static String getPackageShareInfo() {
        return gateway("package/share/info");
    }

    public static String receivePackage() {
        return gateway("package/receive");
    }

    public static String getInternationalExpress() {
        return gateway("package/express/international");
    }

    public static String applyPackageClearance() {
        return gateway("package/clearance/apply");
    }

    public static String getPkgSupplementList() {
        return gateway("package/supplement/list");
    }

    public static String getPkgSupplementDetail() {
        // Supplement detail is v1, but listing and paying supplements use gateway; each method's
        // helper decides which host and marker apply.
        return v1("package/supplement/detail");
    }

    public static String payPkgSupplement() {
        return gateway("package/supplement/pay");
    }

    // pay
    public static String getPayeeInfo() {
        return gateway("pay/payee");
    }

    public static String offlineRemittancePayForm() {
        return gateway("pay/offline/remittance");
    }

    public static String getRechargeNotice() {
        return gateway("pay/recharge/notice");
    }

    public static String getRemittanceTransferList() {
        return gateway("pay/remittance/list");
    }

    public static String getRechargeNo() {
        // Despite the getter name, this builds the pay/recharge/create path.
        return gateway("pay/recharge/create");
    }

    public static String addPayPassword() {
        // The password endpoints all sit under pay/password; reset and its code request differ
        // only by the trailing code segment.
        return gateway("pay/password/add");
    }

    public static String modifyPayPassword() {
        return gateway("pay/password/modify");
    }

    public static String resetPayPassword() {
        return gateway("pay/password/reset");
    }

    public static String checkPayPassword() {
        return gateway("pay/password/check");
    }

    public static String sendPayResetCode() {
        return gateway("pay/password/reset/code");
    }

    public static String verifyPayPassword() {
        return gateway("pay/password/verify");
    }

    public static String getPaymentInfo() {
        return gateway("pay/cashier/info");
    }

    public static String payWithBalance() {
        return gateway("pay/balance");
    }

    public static String payByCard() {
        return gateway("pay/card");
    }

    public static String getWithdrawalsList() {
        // The withdrawal endpoints here are under pay/withdraw, which is distinct from
        // union/withdraw in the union block.
        return gateway("pay/withdraw/usable");
    }

    public static String applyWithdrawals() {
        return gateway("pay/withdraw/apply");
    }

    // sale after, second market
    public static String getApplyReturnGoodsInfo() {
        return gateway("saleafter/return/info");
    }

    public static String applyReturnGoods() {
        return gateway("saleafter/return/apply");
    }

    public static String getPkgSaleAfterInfo() {
        return gateway("saleafter/package/info");
    }

    public static String getSecondActivesDatas() {
        return gateway("second/actives");
    }

    // union
    public static String getUnionUserInfo() {
        return gateway("union/user/info");
    }

    public static String getUnionIntegralsDetail() {
        return gateway("union/integrals/detail");
    }

    public static String setUnionIntegralsType() {
        return gateway("union/integrals/type");
    }

    public static String changeUnionPromotionCode() {
        return gateway("union/promotion-code");
    }

    public static String openSpreader() {
        return gateway("union/spreader/open");
    }

    public static String getUnionUserLevel() {
        return gateway("union/user/level");
    }

    public static String getUnionExperienceRecord() {
        return gateway("union/experience/record");
    }

    public static String getCnBankName() {
        return gateway("union/bank/cn-name");
    }

    public static String addOrModifyCnBank() {
        // The Chinese and English bank forms go to separate cn and en paths under union/bank.
        return gateway("union/bank/cn");
    }

    public static String addOrModifyEnBank() {
        return gateway("union/bank/en");
    }

    public static String applyUnionWithdraw() {
        // Union withdrawal has no trailing action segment, unlike pay/withdraw/apply.
        return gateway("union/withdraw");
    }

    public static String saveUnionUserName() {
        return gateway("union/user/name");
    }

    public static String getUnionRewardRecord() {
        return gateway("union/reward/record");
    }

    public static String getUnionGoodsRewardDetail() {
        return gateway("union/reward/goods");
    }

    public static String getUnionFreightRewardDetail() {
        return gateway("union/reward/freight");
    }

    public static String getUnionPromotionRewardDetail() {
        return gateway("union/reward/promotion");
    }

    public static String getUnionWithdrawRecord() {
        return gateway("union/withdraw/record");
    }

    public static String getUnionDistributeGoodsList() {
        return gateway("union/distribute/goods");
    }

    // user
    public static String exchangePointCoupon() {
        return gateway("user/point/coupon/exchange");
    }

    public static String getCouponList() {
        return gateway("user/coupon/list");
    }

    public static String getUnFinishedLotteryList() {
        return gateway("user/gift/unfinished");
    }

    public static String getChineseBank() {
        return gateway("user/chinese-bank");
    }

    public static String getPointCouponList() {
        return gateway("user/point/coupon/list");
    }

    public static String getUserInfo() {
        // User info is the only v1 endpoint in the user block.
        return v1("user/info");
    }

    public static String getWaitShareList() {
        return gateway("user/share/wait");
    }

    public static String shareWaitPost() {
        return gateway("user/share/done");
    }

    public static String isPointValid() {
        return gateway("user/point/valid");
    }

    public static String isShowNightServiceRemind() {
        return gateway("user/night-service/remind");
    }

    public static String sendUnLockEmail() {
        // sendUnLockEmail and unLockEmail differ only by the send segment, as do sendActiveEmail
        // and activeEmail.
        return gateway("user/unlock/email/send");
    }

    public static String unLockEmail() {
        return gateway("user/unlock/email");
    }

    public static String getEmailValid() {
        return gateway("user/email/valid");
    }

    public static String sendActiveEmail() {
        return gateway("user/email/active/send");
    }

    public static String activeEmail() {
        return gateway("user/email/active");
    }

    public static String checkEmail() {
        return gateway("user/email/check");
    }

    public static String bindEmail() {
        return gateway("user/email/bind");
    }

    // virtual goods
    public static String getVirtualGoodsDetail() {
        return gateway("virtual/goods/detail");
    }

    public static String createVirtualOrder() {
        // Virtual goods use gateway paths like the rest; the order is created under virtual/order,
        // not under the daigou paths.
        return gateway("virtual/order/create");
    }
}
