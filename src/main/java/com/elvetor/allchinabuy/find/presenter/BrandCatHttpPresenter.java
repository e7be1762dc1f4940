/*
 * Fetches one page of brands from the server and passes the list and total row count to a
 * DataCallBack. The caller builds it with a page number, a category id and a callback, then calls
 * startHttp. The category value chooses between the all-brands request and the per-category
 * request. Both requests relay the HTTP callback's before, success, error and after events to
 * onStart, onSuccess, onError and onFinish. Requests are tagged with this class, and cancel uses
 * that tag.
 */
package com.elvetor.allchinabuy.find.presenter;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.HttpUtil;
import com.elvetor.allchinabuy.http.api.FindApi;
import com.elvetor.allchinabuy.http.bean.find.BrandBean;
import com.elvetor.allchinabuy.http.bean.find.GuideGoodsCatDataBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.module.core.utils.DataUtils;

import java.util.List;

import okhttp3.Request;

/**
 * <p>
 * 品牌分类，http请求类
 * </p>
 */
public class BrandCatHttpPresenter {
    private String currPage;
    /**
     * Page size sent with every request; it is "15" until setPageSize changes it.
     */
    private String pageSize = "15";
    /**
     * Only the exact string "-1" selects getAllBrand; any other value, including null, goes to
     * getBrandByCatId as a category id.
     */
    private String cat;//分类id -1 表示获取全部，传catId为获取单个

    /**
     * Receives every callback from both request paths; replacing it through setDataCallBack
     * affects requests started after the change.
     */
    private DataCallBack dataCallBack;

    public BrandCatHttpPresenter(String currPage, String cat, DataCallBack dataCallBack) {
        this.currPage = currPage;
        this.cat = cat;
        this.dataCallBack = dataCallBack;
    }

    public interface DataCallBack {
        void onStart();

        void onFinish();

        void onSuccess(List<BrandBean> brandBeans, int totalRow);

        void onError(String errorMessage);
    }

    public void startHttp() {
        //-1 表示全部
        if ("-1".equals(cat)) {
            FindApi.getAllBrand(currPage, pageSize, new HttpBaseResponseCallback<GuideGoodsCatDataBean>() {
                @Override
                public void onBefore(Request request, int id) {
                    dataCallBack.onStart();
                }

                @Override
                public void onSuccess(GuideGoodsCatDataBean data) {
                    // totalRow and the list are passed on exactly as the response bean returns
                    // them, with no paging math done here.
                    int totalRow = data.getTotalRow();
                    List<BrandBean> brandBeans = data.getListResult();
                    dataCallBack.onSuccess(brandBeans, totalRow);
                }

                @Override
                public void onError(String error, int code) {
                    // The all-brands path drops the server's error text and sends a localized
                    // generic network-error string, while the per-category path forwards the
                    // server text unchanged.
                    dataCallBack.onError(DataUtils.getString(R.string.net_data_error));
                }

                @Override
                public void onAfter(int id) {
                    dataCallBack.onFinish();
                }
            }, BrandCatHttpPresenter.class);
        } else {
            FindApi.getBrandByCatId(cat, currPage, pageSize, new HttpBaseResponseCallback<GuideGoodsCatDataBean>() {
                @Override
                public void onBefore(Request request, int id) {
                    dataCallBack.onStart();
                }

                @Override
                public void onSuccess(GuideGoodsCatDataBean data) {
                    int totalRow = data.getTotalRow();
                    List<BrandBean> brandBeans = data.getListResult();
                    dataCallBack.onSuccess(brandBeans, totalRow);
                }

                @Override
                public void onError(String error, int code) {
                    dataCallBack.onError(error);
                }

                @Override
                public void onAfter(int id) {
                    dataCallBack.onFinish();
                }
            }, BrandCatHttpPresenter.class);
        }
    }

    public void cancel() {
        // The tag is the class, not this instance, so the cancel targets requests started by any
        // BrandCatHttpPresenter.
        HttpUtil.cancel(BrandCatHttpPresenter.class);
    }

    /**
     * The setters only change fields that startHttp reads when it builds the next request.
     */
    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public void setDataCallBack(DataCallBack dataCallBack) {
        this.dataCallBack = dataCallBack;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
