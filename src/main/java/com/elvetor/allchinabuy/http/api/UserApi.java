/*
 * Groups the account calls as static wrappers around HttpUtil: point coupons, gift and share
 * lists, Chinese banks, the e-mail unlock, activation and binding steps, and the night-service
 * notice. Every method except getUserInfo uses HttpBaseResponseCallback, so only an envelope with
 * state 0 reaches onSuccess. getUserInfo takes an HttpCallback instead and gets the whole body
 * parsed into UserDataBean.
 */
package com.elvetor.allchinabuy.http.api;

import com.elvetor.allchinabuy.http.HttpUtil;
import com.elvetor.allchinabuy.http.UrlProvider;
import com.elvetor.allchinabuy.http.bean.user.CheckEmailResult;
import com.elvetor.allchinabuy.http.bean.user.ChineseBankBean;
import com.elvetor.allchinabuy.http.bean.user.EmailValidBean;
import com.elvetor.allchinabuy.http.bean.user.NightServeRemindBean;
import com.elvetor.allchinabuy.http.bean.user.UnFinishedLotteryListBean;
import com.elvetor.allchinabuy.http.bean.user.UserDataBean;
import com.elvetor.allchinabuy.http.bean.user.points.PointCouponList;
import com.elvetor.allchinabuy.http.bean.user.points.PointValid;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.http.callback.HttpCallback;
import com.elvetor.allchinabuy.mine.coupons.bean.CouponsBean;
import com.elvetor.allchinabuy.ui.activity.user.bean.WaitShareBean;

import java.util.List;

/**
 * 用户：积分、银行、账号解锁、客服提醒
 */
public class UserApi {

    public static void exchangePointCoupon(int couponId, HttpBaseResponseCallback<String> callback, Object tag) {
        // couponId is sent as an int; on success the caller gets only the envelope's data as a
        // String.
        HttpUtil.post(UrlProvider.exchangePointCoupon(), HttpUtil.params("couponId", couponId), callback, tag);
    }

    public static void getCouponList(HttpBaseResponseCallback<List<CouponsBean>> callback, Object tag) {
        HttpUtil.get(UrlProvider.getCouponList(), null, callback, tag);
    }

    /**
     * The gift packages the user has not finished sharing.
     */
    public static void getUnFinishedLotteryList(int page, int pageSize, HttpBaseResponseCallback<UnFinishedLotteryListBean> callback, Object tag) {
        // This endpoint names its paging fields page and pageSize, unlike the currentPage used by
        // getWaitShareList.
        HttpUtil.get(UrlProvider.getUnFinishedLotteryList(), HttpUtil.params("page", page, "pageSize", pageSize), callback, tag);
    }

    public static void getChineseBank(HttpBaseResponseCallback<List<ChineseBankBean>> callback, Object tag) {
        HttpUtil.get(UrlProvider.getChineseBank(), null, callback, tag);
    }

    public static void getPointCouponList(HttpBaseResponseCallback<PointCouponList> callback, Object tag) {
        HttpUtil.get(UrlProvider.getPointCouponList(), null, callback, tag);
    }

    /**
     * The body is {Code, user_info}; Code 10000 is success.
     */
    public static void getUserInfo(HttpCallback<UserDataBean> callback, Object tag) {
        // There is no envelope check here: HttpCallback hands over any body that parses, so the
        // caller must check Code itself, and a failure reports only the HTTP code or -1.
        HttpUtil.get(UrlProvider.getUserInfo(), null, callback, tag);
    }

    public static void getWaitShareList(int currentPage, int pageSize, HttpBaseResponseCallback<WaitShareBean> callback, Object tag) {
        // Posts waiting to be shared, paged with currentPage and pageSize.
        HttpUtil.get(UrlProvider.getWaitShareList(), HttpUtil.params("currentPage", currentPage, "pageSize", pageSize), callback, tag);
    }

    /**
     * Tells that the post waiting to be shared was shared; the answer is the points it earned.
     */
    public static void shareWaitPost(int tid, HttpBaseResponseCallback<Integer> callback, Object tag) {
        // The Integer is read from the envelope's data: a JSON 5 becomes the Integer 5 by
        // re-reading its text, and a missing data field gives null, not 0.
        HttpUtil.post(UrlProvider.shareWaitPost(), HttpUtil.params("tid", tid), callback, tag);
    }

    public static void isPointValid(HttpBaseResponseCallback<PointValid> callback, Object tag) {
        HttpUtil.get(UrlProvider.isPointValid(), null, callback, tag);
    }

    public static void isShowNightServiceRemind(HttpBaseResponseCallback<NightServeRemindBean> callback, Object tag) {
        HttpUtil.get(UrlProvider.isShowNightServiceRemind(), null, callback, tag);
    }

    public static void sendUnLockEmail(String email, HttpBaseResponseCallback<String> callback, Object tag) {
        // Unlocking takes two calls: this one mails a code to the address, and unLockEmail then
        // sends the same address together with that code.
        HttpUtil.post(UrlProvider.sendUnLockEmail(), HttpUtil.params("email", email), callback, tag);
    }

    public static void unLockEmail(String email, String verifyCode, HttpBaseResponseCallback<String> callback, Object tag) {
        HttpUtil.post(UrlProvider.unLockEmail(), HttpUtil.params("email", email, "verifyCode", verifyCode), callback, tag);
    }

    public static void getEmailValid(HttpBaseResponseCallback<EmailValidBean> callback, Object tag) {
        HttpUtil.get(UrlProvider.getEmailValid(), null, callback, tag);
    }

    /**
     * Mails the activation code to the account's e-mail; the answer is that address.
     */
    public static void sendActiveEmail(HttpBaseResponseCallback<String> callback, Object tag) {
        // Posts with null params; the address the code was sent to comes back as the String data,
        // and activeEmail then takes the code.
        HttpUtil.post(UrlProvider.sendActiveEmail(), null, callback, tag);
    }

    public static void activeEmail(String verifyCode, HttpBaseResponseCallback<String> callback, Object tag) {
        HttpUtil.post(UrlProvider.activeEmail(), HttpUtil.params("verifyCode", verifyCode), callback, tag);
    }

    /**
     * Whether an account has this e-mail already (result 1) or none has (2).
     */
    public static void checkEmail(String email, HttpBaseResponseCallback<CheckEmailResult> callback, Object tag) {
        // The address goes out as a query parameter of a GET, so this check changes nothing on the
        // server.
        HttpUtil.get(UrlProvider.checkEmail(), HttpUtil.params("email", email), callback, tag);
    }

    public static void bindEmail(String email, HttpBaseResponseCallback<String> callback, Object tag) {
        // Binds by address alone; no code is sent with it.
        HttpUtil.post(UrlProvider.bindEmail(), HttpUtil.params("email", email), callback, tag);
    }
}
