/*
 * Wraps the parcel flow from choosing goods to after delivery. It lists the goods waiting in a
 * warehouse, prices routes by country or by address, sets the route and items, checks tariff and
 * coupons, submits the parcel, pays for it, cancels or shares it, signs for it, tracks it, and
 * settles price differences. Several bodies arrive as JSON strings the caller has built, so this
 * class never checks their shape. Most replies use HttpBaseResponseCallback, but addNewPackage
 * uses Callback2 and getPkgSupplementDetail a raw HttpCallback, so those callers read the status
 * themselves. Nothing is kept between calls.
 */
package com.elvetor.allchinabuy.http.api;

import com.elvetor.allchinabuy.http.HttpUtil;
import com.elvetor.allchinabuy.http.UrlProvider;
import com.elvetor.allchinabuy.http.bean.daigou.SupplementDataResBean;
import com.elvetor.allchinabuy.http.bean.express.InternationExpressItem;
import com.elvetor.allchinabuy.http.bean.order.SupplementResBean;
import com.elvetor.allchinabuy.http.bean.package2.CouponsList;
import com.elvetor.allchinabuy.http.bean.package2.PackageDiscountBean;
import com.elvetor.allchinabuy.http.bean.package2.PackageOrderDetailBean;
import com.elvetor.allchinabuy.http.bean.package2.PackageSuccessDataBean;
import com.elvetor.allchinabuy.http.bean.package2.PkgSupplementListBean;
import com.elvetor.allchinabuy.http.bean.package2.ShareInfoBean;
import com.elvetor.allchinabuy.http.bean.package2.ShareRedPacketBean;
import com.elvetor.allchinabuy.http.bean.parcels.CheckPackageTariffBean;
import com.elvetor.allchinabuy.http.bean.parcels.ExpertPriceBean;
import com.elvetor.allchinabuy.http.bean.parcels.ExpertServiceResBean;
import com.elvetor.allchinabuy.http.bean.parcels.ParcelListBean;
import com.elvetor.allchinabuy.http.bean.parcels.SetDeliveryResBean;
import com.elvetor.allchinabuy.http.bean.transport.DeliveryListResBean;
import com.elvetor.allchinabuy.http.bean.transport.SettlementResponseBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback2;
import com.elvetor.allchinabuy.http.callback.HttpCallback;

import java.util.List;

/**
 * 包裹：路线、提交、支付结果、达人服务
 */
public class PackageApi {

    /**
     * One page of a warehouse's goods awaiting shipment (the first warehouse when warehouseId is
     * null), with the list of warehouses.
     */
    public static void getParcelList(Integer warehouseId, int currPage, int pageSize, HttpBaseResponseCallback<ParcelListBean> callback, Object tag) {
        // warehouseId is a boxed Integer so it can be null on the first call; the warehouse list
        // in the reply then gives real ids for later calls.
        HttpUtil.get(UrlProvider.getParcelList(), HttpUtil.params("warehouseId", warehouseId, "currPage", currPage, "pageSize", pageSize), callback, tag);
    }

    /**
     * json: {areaId, itemIds}: the routes to a country, priced for the goods.
     */
    public static void getDeliveryEstimate(String json, HttpBaseResponseCallback<DeliveryListResBean> callback, Object tag) {
        // The json string is posted as is; the caller builds it from areaId and itemIds, and
        // nothing here validates it.
        HttpUtil.postWithJsonString(UrlProvider.getDeliveryEstimate(), json, callback, tag);
    }

    /**
     * The trade number of an unpaid parcel, for the cashier.
     */
    public static void payPackage(String packageId, HttpBaseResponseCallback<String> callback, Object tag) {
        // Returns only a trade number; pass it to PayApi.getPaymentInfo to show the cashier.
        HttpUtil.post(UrlProvider.payPackage(), HttpUtil.params("packageId", packageId), callback, tag);
    }

    /**
     * json: {addressId, itemIds}.
     */
    public static void getDeliveryListByAddress(String json, HttpBaseResponseCallback<DeliveryListResBean> callback, Object tag) {
        // Returns the same reply type as getDeliveryEstimate but is keyed by a saved address
        // instead of a country, so one list view can show either result.
        HttpUtil.postWithJsonString(UrlProvider.getDeliveryListByAddress(), json, callback, tag);
    }

    public static void setDelivery(String deliveryId, String deliveryCode, HttpBaseResponseCallback<SetDeliveryResBean> callback, Object tag) {
        // Both deliveryId and deliveryCode are sent, so the pair must describe the same route.
        HttpUtil.post(UrlProvider.setDelivery(), HttpUtil.params("deliveryId", deliveryId, "deliveryCode", deliveryCode), callback, tag);
    }

    /**
     * json: {itemIdList}.
     */
    public static void setItems(String json, HttpBaseResponseCallback<Object> callback, Object tag) {
        // The json string is posted as is, and the reply is an untyped Object, so callers learn
        // only success or failure.
        HttpUtil.postWithJsonString(UrlProvider.setItems(), json, callback, tag);
    }

    public static void checkPackageTariff(String realWeight, String deliveryCode, String areaId, String declareValue,
                                          String declarationCurrency, HttpBaseResponseCallback<CheckPackageTariffBean> callback, Object tag) {
        // All five values are Strings sent as form fields; weight and declared value are not
        // parsed here, so their format is the caller's concern.
        HttpUtil.post(UrlProvider.checkPackageTariff(), HttpUtil.params("realWeight", realWeight, "deliveryCode", deliveryCode,
                "areaId", areaId, "declareValue", declareValue, "declarationCurrency", declarationCurrency), callback, tag);
    }

    /**
     * totalPrice is the freight in RMB.
     */
    public static void getPkgCouponList(String totalPrice, String deliveryCode, HttpBaseResponseCallback<CouponsList> callback, Object tag) {
        // Both values are sent, so the coupon list holds only for that freight and route; ask
        // again when either changes.
        HttpUtil.get(UrlProvider.getPkgCouponList(), HttpUtil.params("totalPrice", totalPrice, "deliveryCode", deliveryCode), callback, tag);
    }

    public static void getPackageDiscount(String code, HttpBaseResponseCallback<PackageDiscountBean> callback, Object tag) {
        // Sends code as the only query parameter.
        HttpUtil.get(UrlProvider.getPackageDiscount(), HttpUtil.params("code", code), callback, tag);
    }

    /**
     * json: the SettlementRequestNewBean; the caller reads the state itself.
     */
    public static void addNewPackage(String json, HttpBaseResponseCallback2<SettlementResponseBean> callback, Object tag) {
        // Callback2 hands back the reply without a status check, so the caller must handle
        // refusals before reading the settlement.
        HttpUtil.postWithJsonString(UrlProvider.addNewPackage(), json, callback, tag);
    }

    public static void packagePayReusult(String packageNo, HttpBaseResponseCallback<PackageSuccessDataBean> callback, Object tag) {
        // packageNo, not packageId, keys this lookup; both kinds of key are used across this
        // class.
        HttpUtil.get(UrlProvider.packagePayResult(), HttpUtil.params("packageNo", packageNo), callback, tag);
    }

    public static void getPackageInfo(String packageId, String packageNo, HttpBaseResponseCallback<PackageOrderDetailBean> callback, Object tag) {
        // Both packageId and packageNo are sent in the one request.
        HttpUtil.get(UrlProvider.getPackageInfo(), HttpUtil.params("packageId", packageId, "packageNo", packageNo), callback, tag);
    }

    public static void createAppShareActivity(String packageId, HttpBaseResponseCallback<ShareRedPacketBean> callback, Object tag) {
        // A POST, since it creates the activity; getShareInfo is the matching read for the same
        // packageId.
        HttpUtil.post(UrlProvider.createAppShareActivity(), HttpUtil.params("packageId", packageId), callback, tag);
    }

    public static void getExpertServicePrice(String count, HttpBaseResponseCallback<ExpertPriceBean> callback, Object tag) {
        // count is a String sent as given.
        HttpUtil.get(UrlProvider.getExpertServicePrice(), HttpUtil.params("count", count), callback, tag);
    }

    /**
     * json: the ParcelExpertServiceReqBean.
     */
    public static void sendPkgExpertServiceData(String json, HttpBaseResponseCallback<ExpertServiceResBean> callback, Object tag) {
        // The caller serialises the ParcelExpertServiceReqBean to the json string itself before
        // calling.
        HttpUtil.postWithJsonString(UrlProvider.sendPkgExpertServiceData(), json, callback, tag);
    }

    public static void cancelPackage(String packageId, HttpBaseResponseCallback<Object> callback, Object tag) {
        // Only packageId is sent, and the untyped reply signals only success or failure.
        HttpUtil.post(UrlProvider.cancelPackage(), HttpUtil.params("packageId", packageId), callback, tag);
    }

    public static void getShareInfo(String packageId, HttpBaseResponseCallback<ShareInfoBean> callback, Object tag) {
        // Uses the same packageId key as createAppShareActivity, but reads with GET.
        HttpUtil.get(UrlProvider.getPackageShareInfo(), HttpUtil.params("packageId", packageId), callback, tag);
    }

    /**
     * Signs for the parcel; json: {content, star}, the rating left with it.
     */
    public static void receivePackage(String userId, String packageId, String json, String from, HttpBaseResponseCallback<Object> callback, Object tag) {
        // The rating JSON travels as a form field named evaluate, not as the request body, so it
        // is text inside the form alongside userId and from.
        HttpUtil.post(UrlProvider.receivePackage(), HttpUtil.params("userId", userId, "packageId", packageId, "evaluate", json, "from", from), callback, tag);
    }

    /**
     * The parcel's international tracking, newest first.
     */
    public static void getInternationalExpress(String packageNo, HttpBaseResponseCallback<List<InternationExpressItem>> callback, Object tag) {
        // packageNo keys the tracking, as it does in packagePayReusult and getPkgSupplementDetail.
        HttpUtil.get(UrlProvider.getInternationalExpress(), HttpUtil.params("packageNo", packageNo), callback, tag);
    }

    /**
     * json: the PackageApplyClearanceReqBean.
     */
    public static void applyClearance(String json, HttpBaseResponseCallback<Object> callback, Object tag) {
        // The json string is posted as is, and the reply is untyped.
        HttpUtil.postWithJsonString(UrlProvider.applyPackageClearance(), json, callback, tag);
    }

    /**
     * The parcels waiting for their price difference to be paid.
     */
    public static void getPkgSupplementList(HttpBaseResponseCallback<PkgSupplementListBean> callback, Object tag) {
        // HttpUtil.params() with no arguments is passed here, where the other parameterless calls
        // pass null.
        HttpUtil.get(UrlProvider.getPkgSupplementList(), HttpUtil.params(), callback, tag);
    }

    /**
     * One parcel's price difference; Code 10000 is success.
     */
    public static void getPkgSupplementDetail(String packageNo, HttpCallback<SupplementDataResBean> callback, Object tag) {
        // Uses a raw HttpCallback, so the caller checks Code itself instead of relying on the
        // base-response path.
        HttpUtil.get(UrlProvider.getPkgSupplementDetail(), HttpUtil.params("packageNo", packageNo), callback, tag);
    }

    /**
     * packageNos: comma separated; the trade that pays their price differences.
     */
    public static void payPkgSupplement(String packageNos, HttpBaseResponseCallback<SupplementResBean> callback, Object tag) {
        // Several numbers in one field, for example "P1,P2", settle all their differences in a
        // single trade.
        HttpUtil.post(UrlProvider.payPkgSupplement(), HttpUtil.params("packageNos", packageNos), callback, tag);
    }
}
