/*
 * Wraps the advisory endpoints. Reads go through HttpUtil.get with params, JSON bodies go through
 * fastjson and postWithJsonString, and createAdvisory uses a form post. Each method only builds
 * the URL and payload; parsing and threading are left to the callback and HttpUtil.
 */
package com.elvetor.allchinabuy.http.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.http.HttpUtil;
import com.elvetor.allchinabuy.http.UrlProvider;
import com.elvetor.allchinabuy.http.bean.Advisory.AdvisoryDetailBean;
import com.elvetor.allchinabuy.http.bean.Advisory.CreateExpertBuyResBean;
import com.elvetor.allchinabuy.http.bean.Advisory.ExpertBuyCreateBean;
import com.elvetor.allchinabuy.http.bean.Advisory.LawServiceReqBean;
import com.elvetor.allchinabuy.http.bean.Advisory.ReplyAdvisoryReqBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;

import java.util.List;

/**
 * 咨询：达人代买
 */
public class AdvisoryApi {

    /**
     * The goods list is posted as a JSON array.
     */
    public static void createExpertService(List<ExpertBuyCreateBean> goods, HttpBaseResponseCallback<CreateExpertBuyResBean> callback, Object tag) {
        // The whole list becomes one JSON array body, so an empty list posts [].
        HttpUtil.postWithJsonString(UrlProvider.createExpertService(), JSON.toJSONString(goods), callback, tag);
    }

    /**
     * One of the user's consultations with its entries.
     */
    public static void getAdvisoryDetail(long notifyId, HttpBaseResponseCallback<AdvisoryDetailBean> callback, Object tag) {
        // The long id becomes decimal text, e.g. 12L sends notifyId=12.
        HttpUtil.get(UrlProvider.getAdvisoryDetail(), HttpUtil.params("notifyId", notifyId), callback, tag);
    }

    /**
     * The thread about an item (aboutType 1), order (2) or parcel (3) of that subType; the first
     * read of one opens it.
     */
    public static void getAdvisoryAbout(String aboutType, String subType, String aboutId, HttpBaseResponseCallback<AdvisoryDetailBean> callback, Object tag) {
        // HttpUtil.params drops null arguments, so a null subType is simply left out of the query.
        HttpUtil.get(UrlProvider.getAdvisoryAbout(), HttpUtil.params("aboutType", aboutType, "subType", subType, "aboutId", aboutId), callback, tag);
    }

    public static void replyAdvisory(ReplyAdvisoryReqBean req, HttpBaseResponseCallback<Object> callback, Object tag) {
        // The request bean is serialised by fastjson, so its getters decide the JSON field names.
        HttpUtil.postWithJsonString(UrlProvider.replyAdvisory(), JSON.toJSONString(req), callback, tag);
    }

    /**
     * A new advisory of a type and subType about something, with a description and the barcodes
     * of the items it concerns; answers its notifyId.
     */
    public static void createAdvisory(String aboutType, String aboutId, int type, int subType, String desc, List<String> itemBarcodes,
                                      HttpBaseResponseCallback<Long> callback, Object tag) {
        // itemBarcodes must be non-null for TextUtils.join: [A1, B2] becomes items=A1,B2, and an
        // empty list sends an empty items value. The ints become text the same way, and a null
        // desc drops that field.
        HttpUtil.post(UrlProvider.createAdvisory(), HttpUtil.params("aboutType", aboutType, "aboutId", aboutId, "type", type,
                "subType", subType, "desc", desc, "items", TextUtils.join(",", itemBarcodes)), callback, tag);
    }

    /**
     * A request for legal service, posted as JSON; the answer is the id of the consultation it
     * opens.
     */
    public static void commitLawService(LawServiceReqBean bean, HttpBaseResponseCallback<Long> callback, Object tag) {
        HttpUtil.postWithJsonString(UrlProvider.commitLawService(), JSON.toJSONString(bean), callback, tag);
    }
}
