/*
 * Wraps the money endpoints: payees, offline remittance, top-up, the pay password, the cashier and
 * withdrawals. A trade number, such as the one from PackageApi.payPackage, is shown through
 * getPaymentInfo and settled by payWithPassword or payByCard. The password calls guard the balance
 * payment. The card and withdrawal beans are sent through their toString, not fastjson, and no
 * method keeps state.
 */
package com.elvetor.allchinabuy.http.api;

import com.elvetor.allchinabuy.http.HttpUtil;
import com.elvetor.allchinabuy.http.UrlProvider;
import com.elvetor.allchinabuy.http.bean.pay.BankXtTransferCurrencyBean;
import com.elvetor.allchinabuy.http.bean.pay.CheckHasPasswordBean;
import com.elvetor.allchinabuy.http.bean.pay.IpayLinksReqBean;
import com.elvetor.allchinabuy.http.bean.pay.PayPwdAvailableBean;
import com.elvetor.allchinabuy.http.bean.pay.PaySendCodeToEmailBean;
import com.elvetor.allchinabuy.http.bean.pay.PayWithPassBean;
import com.elvetor.allchinabuy.http.bean.pay.PaymentInfoBean;
import com.elvetor.allchinabuy.http.bean.pay.RechargePhpResBean;
import com.elvetor.allchinabuy.http.bean.pay.RemittanceTransferBean;
import com.elvetor.allchinabuy.http.bean.user.ApplyWithDrawalsReqBean;
import com.elvetor.allchinabuy.http.bean.user.WithdrawalsListBean;
import com.elvetor.allchinabuy.http.callback.BaseHttpResponse;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback2;
import com.elvetor.allchinabuy.http.callback.HttpCallback;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 充值、线下汇款、支付密码、收银台、提现
 */
public class PayApi {

    /**
     * The payees of a pay type, currency to payee rows, as JSON text.
     */
    public static void getPayeeInfoStr(String payType, HttpBaseResponseCallback<String> callback, Object tag) {
        // Sends the same request as getPayeeInfoLinkMap; only the declared result type differs.
        HttpUtil.get(UrlProvider.getPayeeInfo(), HttpUtil.params("payType", payType), callback, tag);
    }

    /**
     * The same payees, in the order the server gives the currencies.
     */
    public static void getPayeeInfoLinkMap(String payType, HttpBaseResponseCallback<LinkedHashMap<String, List<BankXtTransferCurrencyBean>>> callback, Object tag) {
        // A LinkedHashMap keeps the currencies in the order they were put in, which a HashMap
        // would not.
        HttpUtil.get(UrlProvider.getPayeeInfo(), HttpUtil.params("payType", payType), callback, tag);
    }

    /**
     * type "1" sends the filled-in form, "2" the photo of the transfer slip; null values are left
     * out.
     */
    public static void offlineRemittancePayForm(String type, String imgUrl, String imgName, String payTime, String payType,
                                                String money, String currency, String orderNo, String fullName,
                                                String account, String bank, HttpBaseResponseCallback<Object> callback, Object tag) {
        // money, payTime and the other values are sent as given, with no formatting here.
        HttpUtil.post(UrlProvider.offlineRemittancePayForm(), HttpUtil.params("type", type, "imgUrl", imgUrl, "imgName", imgName,
                "payTime", payTime, "payType", payType, "money", money, "currency", currency, "orderNo", orderNo,
                "fullName", fullName, "account", account, "bank", bank), callback, tag);
    }

    public static void getRechargeNotice(HttpCallback<BaseHttpResponse<String>> callback, Object tag) {
        // A raw HttpCallback wrapping BaseHttpResponse, so the caller unwraps the envelope and
        // checks it itself.
        HttpUtil.get(UrlProvider.getRechargeNotice(), null, callback, tag);
    }

    public static void getRemittanceTransferList(HttpBaseResponseCallback<RemittanceTransferBean> callback, Object tag) {
        // No parameters are sent.
        HttpUtil.get(UrlProvider.getRemittanceTransferList(), null, callback, tag);
    }

    public static void getRechargeNo(String money, String currency, HttpBaseResponseCallback<RechargePhpResBean> callback, Object tag) {
        // money goes unparsed as a String, together with its currency.
        HttpUtil.post(UrlProvider.getRechargeNo(), HttpUtil.params("money", money, "currency", currency), callback, tag);
    }

    public static void addPassword(String password, String confirmPassword, HttpBaseResponseCallback<String> callback, Object tag) {
        // Both entries are sent, and nothing here compares them before the request goes out.
        HttpUtil.post(UrlProvider.addPayPassword(), HttpUtil.params("password", password, "confirmPassword", confirmPassword), callback, tag);
    }

    public static void modifyPassword(String password, String confirmPassword, HttpBaseResponseCallback<String> callback, Object tag) {
        // Takes the same fields as addPassword but goes to another endpoint; verifyPassword checks
        // the current password before this change.
        HttpUtil.post(UrlProvider.modifyPayPassword(), HttpUtil.params("password", password, "confirmPassword", confirmPassword), callback, tag);
    }

    public static void resetPassword(String password, String confirmPassword, String verifyCode, HttpBaseResponseCallback<String> callback, Object tag) {
        // verifyCode is the code that sendResetCode mails, so that call must succeed first.
        HttpUtil.post(UrlProvider.resetPayPassword(), HttpUtil.params("password", password, "confirmPassword", confirmPassword,
                "verifyCode", verifyCode), callback, tag);
    }

    /**
     * Checks the login password, then mails a code for resetting the pay password to the
     * account's e-mail.
     */
    public static void sendResetCode(String loginPassword, HttpBaseResponseCallback<PaySendCodeToEmailBean> callback, Object tag) {
        // The login password is sent under the field name password, the same name the pay-password
        // calls use.
        HttpUtil.post(UrlProvider.sendPayResetCode(), HttpUtil.params("password", loginPassword), callback, tag);
    }

    /**
     * Checks the current pay password before it is changed; a refusal names the tries left.
     */
    public static void verifyPassword(String password, HttpBaseResponseCallback<PayPwdAvailableBean> callback, Object tag) {
        HttpUtil.post(UrlProvider.verifyPayPassword(), HttpUtil.params("password", password), callback, tag);
    }

    public static void checkHasPassword(HttpBaseResponseCallback<CheckHasPasswordBean> callback, Object tag) {
        // No parameters are sent; the answer tells a caller whether to use addPassword or the
        // verifyPassword and modifyPassword pair.
        HttpUtil.get(UrlProvider.checkPayPassword(), null, callback, tag);
    }

    /**
     * The cashier's methods and amounts for a trade number.
     */
    public static void getPaymentInfo(String tradeNo, HttpBaseResponseCallback<PaymentInfoBean> callback, Object tag) {
        // tradeNo comes from calls such as PackageApi.payPackage.
        HttpUtil.get(UrlProvider.getPaymentInfo(), HttpUtil.params("tradeNo", tradeNo), callback, tag);
    }

    /**
     * Pays the trade from the balance; a refusal carries the pay password's tries left.
     */
    public static void payWithPassword(String tradeNo, String password, HttpBaseResponseCallback2<PayWithPassBean> callback, Object tag) {
        // Callback2 passes the reply on without a status check, so the caller must read a refusal
        // and the tries left itself.
        HttpUtil.post(UrlProvider.payWithBalance(), HttpUtil.params("tradeNo", tradeNo, "password", password), callback, tag);
    }

    public static void payByCard(IpayLinksReqBean card, HttpBaseResponseCallback<Object> callback, Object tag) {
        // The body is card.toString(), so that method must yield the JSON the server expects; the
        // reply is untyped.
        HttpUtil.postWithJsonString(UrlProvider.payByCard(), card.toString(), callback, tag);
    }

    public static void getWithdrawalsList(HttpBaseResponseCallback<WithdrawalsListBean> callback, Object tag) {
        // No parameters are sent.
        HttpUtil.get(UrlProvider.getWithdrawalsList(), null, callback, tag);
    }

    public static void applyWithdrawals(ApplyWithDrawalsReqBean request, HttpBaseResponseCallback<Object> callback, Object tag) {
        // As in payByCard, the body comes from request.toString(), not fastjson.
        HttpUtil.postWithJsonString(UrlProvider.applyWithdrawals(), request.toString(), callback, tag);
    }
}
