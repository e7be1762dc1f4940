/*
 * Wraps the promoter endpoints as static one-call methods. Each one takes its URL from
 * UrlProvider, packs its arguments into named parameters with HttpUtil.params, and sends a GET for
 * reads or a POST for changes. Nothing is kept between calls. The callback's type argument decides
 * how the envelope's data is parsed, so the List or bean named in each signature must match what
 * the server puts under data. Paged reads pass currPage and pageSize through without checking
 * them.
 */
package com.elvetor.allchinabuy.http.api;

import com.elvetor.allchinabuy.http.HttpUtil;
import com.elvetor.allchinabuy.http.UrlProvider;
import com.elvetor.allchinabuy.http.bean.union.BankType;
import com.elvetor.allchinabuy.http.bean.union.UnionDistrubuteGoodsListReqBean;
import com.elvetor.allchinabuy.http.bean.union.UnionDistrubuteGoodsListResBean;
import com.elvetor.allchinabuy.http.bean.union.UnionExperienceRecordBean;
import com.elvetor.allchinabuy.http.bean.union.UnionFreightRewardDetailBean;
import com.elvetor.allchinabuy.http.bean.union.UnionGoodsRewardDetailBean;
import com.elvetor.allchinabuy.http.bean.union.UnionPromotionRewardDetailBean;
import com.elvetor.allchinabuy.http.bean.union.UnionRewardRecordBean;
import com.elvetor.allchinabuy.http.bean.union.UnionRewardWithdrawRecordBean;
import com.elvetor.allchinabuy.http.bean.union.UnionTaskItemBean;
import com.elvetor.allchinabuy.http.bean.union.UnionUserLevelBean;
import com.elvetor.allchinabuy.http.bean.user.UnionUserInfo;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;

import java.util.List;

import okhttp3.Callback;

/**
 * 合伙人：用户信息、任务积分、推广码、提现银行
 */
public class UnionApi {

    public static void getUnionUserInfo(HttpBaseResponseCallback<UnionUserInfo> callback, Object tag) {
        // Passes null as params, so the GET carries no query of its own.
        HttpUtil.get(UrlProvider.getUnionUserInfo(), null, callback, tag);
    }

    public static void getUnionIntegralsDetail(HttpBaseResponseCallback<List<UnionTaskItemBean>> callback, Object tag) {
        HttpUtil.get(UrlProvider.getUnionIntegralsDetail(), null, callback, tag);
    }

    public static void setUnionIntegralsType(String integralType, HttpBaseResponseCallback<String> callback, Object tag) {
        // Posts the chosen type as integralType; the caller learns only success or error, and the
        // String data is whatever text the server puts under data.
        HttpUtil.post(UrlProvider.setUnionIntegralsType(), HttpUtil.params("integralType", integralType), callback, tag);
    }

    /**
     * The caller reads the raw {state, msg} answer on OkHttp's thread.
     */
    public static void changeUnionPromotionCode(String code, Callback callback, Object tag) {
        // No BaseCallback is involved, so state and msg are not parsed for this call; the Callback
        // receives OkHttp's Call together with either a Response or an IOException.
        HttpUtil.post(UrlProvider.changeUnionPromotionCode(), HttpUtil.params("code", code), callback, tag);
    }

    public static void openSpreader(int type, String orderNo, HttpBaseResponseCallback<String> callback, Object tag) {
        // type is packed as an int and orderNo as a String; neither is checked here, so a null
        // orderNo is left to HttpUtil.params.
        HttpUtil.post(UrlProvider.openSpreader(), HttpUtil.params("type", type, "orderNo", orderNo), callback, tag);
    }

    public static void getUnionUserLevel(HttpBaseResponseCallback<UnionUserLevelBean> callback, Object tag) {
        HttpUtil.get(UrlProvider.getUnionUserLevel(), null, callback, tag);
    }

    public static void getUnionExperienceRecord(int currPage, int pageSize, HttpBaseResponseCallback<UnionExperienceRecordBean> callback, Object tag) {
        // Experience history, one page at a time; currPage and pageSize are sent as ints exactly
        // as given.
        HttpUtil.get(UrlProvider.getUnionExperienceRecord(), HttpUtil.params("currPage", currPage, "pageSize", pageSize), callback, tag);
    }

    /**
     * The bank of a card, found by the card number's first six digits.
     */
    public static void getCnBankName(String cardPrefix, HttpBaseResponseCallback<BankType> callback, Object tag) {
        // The parameter goes out under the name prefix, not cardPrefix; nothing here shortens the
        // number, so the caller must pass only the prefix.
        HttpUtil.get(UrlProvider.getCnBankName(), HttpUtil.params("prefix", cardPrefix), callback, tag);
    }

    public static void addOrModifyCnBank(String bankName, String provinceId, String cityName, String branchName, String bankAccount,
                                         HttpBaseResponseCallback<String> callback, Object tag) {
        // The same endpoint either adds a card or overwrites the saved one; the province is sent
        // by id, while the city is sent by name.
        HttpUtil.post(UrlProvider.addOrModifyCnBank(), HttpUtil.params("bankName", bankName, "provinceId", provinceId,
                "cityName", cityName, "branchName", branchName, "bankAccount", bankAccount), callback, tag);
    }

    public static void addOrModifyEnBank(String bankName, String swift, String bankCountryId, String bankProvinceId,
                                         String bankCityEnName, String bankDetailAddress, String userCountryId,
                                         String userProvinceId, String userCityEnName, String userDetailAddress,
                                         String bankAccount, HttpBaseResponseCallback<String> callback, Object tag) {
        // For an overseas card, the country and province of both the bank and the user go by id
        // and the cities by English name, along with the SWIFT code and full addresses; all eleven
        // values are sent in one POST.
        HttpUtil.post(UrlProvider.addOrModifyEnBank(), HttpUtil.params("bankName", bankName, "swift", swift,
                "bankCountryId", bankCountryId, "bankProvinceId", bankProvinceId, "bankCityEnName", bankCityEnName,
                "bankDetailAddress", bankDetailAddress, "userCountryId", userCountryId, "userProvinceId", userProvinceId,
                "userCityEnName", userCityEnName, "userDetailAddress", userDetailAddress, "bankAccount", bankAccount), callback, tag);
    }

    /**
     * Takes the amount off the promoter's balance to the saved bank card.
     */
    public static void applyUnionWithdraw(String amount, HttpBaseResponseCallback<String> callback, Object tag) {
        // amount is a String, so its number format, e.g. "100.50", is the caller's choice; nothing
        // here parses or rounds it.
        HttpUtil.post(UrlProvider.applyUnionWithdraw(), HttpUtil.params("amount", amount), callback, tag);
    }

    /**
     * The promoter's real names (Chinese or English); the answer is the updated info.
     */
    public static void saveUnionUserName(String cnFamilyName, String cnName, String enFamilyName, String enName,
                                         HttpBaseResponseCallback<UnionUserInfo> callback, Object tag) {
        // All four names go out in one POST, and the answer is parsed into a fresh UnionUserInfo
        // rather than a String.
        HttpUtil.post(UrlProvider.saveUnionUserName(), HttpUtil.params("cnFamilyName", cnFamilyName, "cnName", cnName,
                "enFamilyName", enFamilyName, "enName", enName), callback, tag);
    }

    /**
     * The promoter's balance entries: rewards credited and withdrawals taken, newest first.
     */
    public static void getUnionRewardRecord(int currPage, int pageSize, HttpBaseResponseCallback<UnionRewardRecordBean> callback, Object tag) {
        // Uses the same paging pair as the other record reads; the data is one
        // UnionRewardRecordBean for the whole page.
        HttpUtil.get(UrlProvider.getUnionRewardRecord(), HttpUtil.params("currPage", currPage, "pageSize", pageSize), callback, tag);
    }

    public static void getUnionGoodsRewardDetail(int currPage, int pageSize, HttpBaseResponseCallback<UnionGoodsRewardDetailBean> callback, Object tag) {
        // Goods rewards, freight rewards and promotion rewards each have their own endpoint and
        // bean, but all three use the same currPage and pageSize paging.
        HttpUtil.get(UrlProvider.getUnionGoodsRewardDetail(), HttpUtil.params("currPage", currPage, "pageSize", pageSize), callback, tag);
    }

    public static void getUnionFreightRewardDetail(int currPage, int pageSize, HttpBaseResponseCallback<UnionFreightRewardDetailBean> callback, Object tag) {
        HttpUtil.get(UrlProvider.getUnionFreightRewardDetail(), HttpUtil.params("currPage", currPage, "pageSize", pageSize), callback, tag);
    }

    public static void getUnionPromotionRewardDetail(int currPage, int pageSize, HttpBaseResponseCallback<UnionPromotionRewardDetailBean> callback, Object tag) {
        HttpUtil.get(UrlProvider.getUnionPromotionRewardDetail(), HttpUtil.params("currPage", currPage, "pageSize", pageSize), callback, tag);
    }

    public static void getUnionWithdrawRecord(int currPage, int pageSize, HttpBaseResponseCallback<UnionRewardWithdrawRecordBean> callback, Object tag) {
        // Withdrawal history of the promoter's balance, paged the same way.
        HttpUtil.get(UrlProvider.getUnionWithdrawRecord(), HttpUtil.params("currPage", currPage, "pageSize", pageSize), callback, tag);
    }

    /**
     * One page of the goods a promoter can share, with the promoter's invite code.
     */
    public static void getUnionDistributeGoodsList(UnionDistrubuteGoodsListReqBean req, HttpBaseResponseCallback<UnionDistrubuteGoodsListResBean> callback, Object tag) {
        // Unlike the other calls here, the body is JSON made by req.toString(), so that method
        // must render the request as JSON; a null req throws here before any request is made.
        HttpUtil.postWithJsonString(UrlProvider.getUnionDistributeGoodsList(), req.toString(), callback, tag);
    }
}
