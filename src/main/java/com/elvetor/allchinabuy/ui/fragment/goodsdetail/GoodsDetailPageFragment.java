/*
 * Shows the goods description in a WebView made in code and returned as the fragment's whole view.
 * Like the front page, it subscribes from onCreate to onDestroy and stores the IGoodsDetail from
 * each GetGoodsDetailEventBean. It draws at once when the WebView exists, and otherwise in
 * onCreateView, so each delivered detail reloads the page.
 */
package com.elvetor.allchinabuy.ui.fragment.goodsdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.elvetor.allchinabuy.http.bean.common.BusinessType;
import com.elvetor.allchinabuy.http.bean.goodsdetail.IGoodsDetail;
import com.elvetor.allchinabuy.model.eventbean.GetGoodsDetailEventBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description page of the goods detail, shown when the front page is slid up. businessType 1 loads
 * the H5 (else the plain) description URL; other goods show their detail HTML.
 */
public class GoodsDetailPageFragment extends Fragment {
    private WebView mWebView;
    private IGoodsDetail mGoodsDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mWebView = new WebView(getContext());
        if (mGoodsDetail != null) {
            setData();
        }
        return mWebView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetGoodsDetailEventBean eventBean) {
        mGoodsDetail = eventBean.iGoodsDetail;
        if (mWebView != null) {
            setData();
        }
    }

    private void setData() {
        if (mGoodsDetail.businessType() == BusinessType.TYPE_DAIGOU) {
            // An empty h5DescUrl falls back to descUrl; when both are empty nothing is loaded and
            // the view stays blank.
            String url = TextUtils.isEmpty(mGoodsDetail.h5DescUrl()) ? mGoodsDetail.descUrl() : mGoodsDetail.h5DescUrl();
            if (!TextUtils.isEmpty(url)) {
                mWebView.loadUrl(url);
            }
        } else if (mGoodsDetail.detail() != null && !TextUtils.isEmpty(mGoodsDetail.detail().getDetail())) {
            // Other goods carry their description as an HTML string that is loaded as data instead
            // of fetched; a missing or empty string leaves the view blank.
            mWebView.loadDataWithBaseURL(null, mGoodsDetail.detail().getDetail(), "text/html", "utf-8", null);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
