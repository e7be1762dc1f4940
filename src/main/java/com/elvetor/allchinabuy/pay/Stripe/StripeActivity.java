package com.elvetor.allchinabuy.pay.Stripe;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.api.HttpClientUtil;
import com.elvetor.allchinabuy.http.bean.user.LoginBean;
import com.elvetor.allchinabuy.logs.LogUtils;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.LanguageManager;
import com.elvetor.module.core.base.GlobalApplication;
import com.elvetor.module.core.ui.widget.CommonActionBar;
import com.elvetor.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;
import com.elvetor.module.core.utils.LoginUtils;
import com.elvetor.module.core.views.SuperbuyWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class StripeActivity extends SwipeBackActivity {
    public static final String STRIPE_URL= "stripe_url";
    public static final String TRADE_ORDER= "trade_order";

    /**
     * Result codes handed back through setResult; a failure result may also carry an "errorMsg"
     * extra.
     */
    public static final int APACPAY_RESULT_SUCCESS = 200;  //支付成功
    public static final int APACPAY_RESULT_FAILURE= 500;   //支付失败

    private CommonActionBar mActionBar;

    private SuperbuyWebView mWebView;
    private String paypalUrl;
    private String tradeOrder;
    /**
     * Last URL given to the web view: first the signed start URL, then every non-stripepay link
     * the client lets through.
     */
    private String currentUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paypal_credit_cart);

        paypalUrl = getIntent().getStringExtra(STRIPE_URL);
        tradeOrder = getIntent().getStringExtra(TRADE_ORDER);
        // Without a payment URL there is nothing to load, so the screen shows a data error and
        // closes before any view is set up.
        if(StringUtil.isEmpty(paypalUrl) || StringUtil.isEmpty(paypalUrl)){
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }

        Uri uri = Uri.parse(paypalUrl);
        // When the caller passed no trade order, it is read from the URL's tradeNo query
        // parameter, e.g. a URL ending in ?tradeNo=T100 gives T100. The value feeds both the
        // signature and the invoice parameter.
        if(StringUtil.isEmpty(tradeOrder)){
            tradeOrder = uri.getQueryParameter("tradeNo");
        }

        initView();
        initWebView();
    }

    private void initView(){
        mActionBar = findViewById(R.id.common_action_bar);

        CommonActionBar actionBar = findViewById(R.id.common_action_bar);
        setFinishView(actionBar.getBackView());

        mWebView = findViewById(R.id.webView);
    }

    private void initWebView(){
        // Pages start at 200% text zoom; the client below sets it back to 100% on the first
        // navigation it intercepts.
        mWebView.getWebView().getSettings().setTextZoom(200);


        mWebView.setTranslateEnable(false);
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                mWebView.getWebView().getSettings().setTextZoom(100);
                if (url.startsWith("stripepay://")) {
                    if (url.contains("stripepay://success")){
                        setResult(APACPAY_RESULT_SUCCESS);
                        finish();
                        return true;
                    }else if(url.contains("stripepay://fail.02.")){
                        String errorMsg = url.replace("stripepay://fail.02.","");
                        try {
                            errorMsg = URLDecoder.decode(errorMsg,"utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent();
                        intent.putExtra("errorMsg",errorMsg);
                        setResult(APACPAY_RESULT_FAILURE,intent);
                        finish();
                        return true;
                    }else{
                        // Any other stripepay link is treated as a failure with no message.
                        setResult(APACPAY_RESULT_FAILURE,new Intent());
                        finish();
                        return true;
                    }
                }
                LogUtils.i("shouldOverrideUrlLoading:stripepay-------"+url);
                currentUrl = url;
                // Returning false lets the web view load ordinary links itself.
                return false;
            }
        });

        LoginBean loginBean = LoginUtils.getLoginInfo(GlobalApplication.getInstance());
        // A logged-out user signs with an empty token and user id instead of null.
        String accessToken = loginBean==null?"":loginBean.getAccessToken();
        String userId = loginBean==null?"":loginBean.getUserId();

        String secret = "YOUR_SIGN_SECRET";
        String sign = HttpClientUtil.getDhSign(secret,accessToken,tradeOrder,userId).toLowerCase();
        String language = LanguageManager.getCurrentLanguage();
        // Parameters are joined with '&', so paypalUrl has to already contain a query string. The
        // sign was computed from the secret, token, trade order and user id above.
        String url  = paypalUrl+
                "&invoice="+tradeOrder+
                "&lang="+language+
                "&sign="+sign+
                "&userId="+LoginUtils.getUserID(this)+
                "&accessToken="+LoginUtils.getAccessToken(this)+
                "&appVersion="+ GlobalApplication.getInstance().getVersionName();

        currentUrl = url;
        mWebView.loadUrl(url);

        // The action bar shows each page's title as the web view reports it.
        mWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                mActionBar.setTitle(view.getTitle());
            }
        });
    }
}
