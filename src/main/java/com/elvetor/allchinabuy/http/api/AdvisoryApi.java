package com.elvetor.allchinabuy.http.api;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.http.HttpUtil;
import com.elvetor.allchinabuy.http.UrlProvider;
import com.elvetor.allchinabuy.http.bean.Advisory.AdvisoryDetailBean;
import com.elvetor.allchinabuy.http.bean.Advisory.CreateExpertBuyResBean;
import com.elvetor.allchinabuy.http.bean.Advisory.ExpertBuyCreateBean;
import com.elvetor.allchinabuy.http.bean.Advisory.LawServiceReqBean;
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
        HttpUtil.postWithJsonString(UrlProvider.createExpertService(), JSON.toJSONString(goods), callback, tag);
    }

    /**
     * One of the user's consultations with its entries.
     */
    public static void getAdvisoryDetail(long notifyId, HttpBaseResponseCallback<AdvisoryDetailBean> callback, Object tag) {
        HttpUtil.get(UrlProvider.getAdvisoryDetail(), HttpUtil.params("notifyId", notifyId), callback, tag);
    }

    /**
     * A request for legal service, posted as JSON; the answer is the id of the consultation it
     * opens.
     */
    public static void commitLawService(LawServiceReqBean bean, HttpBaseResponseCallback<Long> callback, Object tag) {
        HttpUtil.postWithJsonString(UrlProvider.commitLawService(), JSON.toJSONString(bean), callback, tag);
    }
}
