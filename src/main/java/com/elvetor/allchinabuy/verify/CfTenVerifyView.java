/*
 * Hosts a WebView that loads a server verification page and passes the page's JavaScript result
 * back to native code. On construction it picks a mode from the stored "verify_common_type"
 * preference. It builds the page URL from the base URL, the current language and that mode, and
 * starts loading. The page calls transferToken on the registered bridge object, which parses the
 * JSON and forwards it to the VerifyCallBack given to setVerifyCallBack. The owner calls
 * webViewDestroy when it is finished with the view.
 */
package com.elvetor.allchinabuy.verify;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.elvetor.allchinabuy.base.URLManager;
import com.elvetor.allchinabuy.core.R;
import com.elvetor.allchinabuy.logs.LogUtils;
import com.elvetor.allchinabuy.storage.prefer.CommonPrefer;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.module.core.LanguageManager;
import com.elvetor.module.core.utils.WebViewConfigManager;
import com.superbuy.widget.webview.MyWebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 腾讯云验证码view
 */
public class CfTenVerifyView extends RelativeLayout {

    private Context mContext;
    private String url;
    /**
     * Mode sent to the page as transfertype: "2" when the stored preference is "CN", otherwise
     * "1". It also decides whether a loading overlay is added.
     */
    private String type = "1";
    private VerifyCallBack mVerifyCallBack;
    private MyWebView mWebView;

    public CfTenVerifyView(Context context) {
        this(context, null);
    }

    public CfTenVerifyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CfTenVerifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initWebView();
    }

    private void initWebView() {
        // Any value other than exactly "CN" keeps mode "1", including an unset preference that
        // falls back to the empty default.
        String isDomestic = CommonPrefer.getInstance().getString("verify_common_type", "");
        type = "1";
        if ("CN".equals(isDomestic)) {  //国内验证码
            type = "2";
        }

        // Example: in mode "2" the URL is the base URL, then the language code, then
        // "/check/?transfertype=2".
        url = URLManager.getMUrl() + LanguageManager.getCurrentLanguage() + "/check/?transfertype=" + type;
        mWebView = new MyWebView(mContext);
        WebViewConfigManager.config(mWebView);
        // Cookies are prepared for this exact URL before loadUrl runs at the end of this method.
        WebViewConfigManager.initCookie(mWebView, url);
        // The page reaches transferToken through this bridge name, and only methods annotated with
        // @JavascriptInterface are exposed to it.
        mWebView.addJavascriptInterface(new WebViewInterface(), "superbuy");
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mWebView.setLayoutParams(layoutparams);
        // The WebView is added first, so the progress layout added after it is drawn on top of it
        // in this RelativeLayout.
        CfTenVerifyView.this.addView(mWebView);

        //加载H5以下提示
        if ("1".equals(type)) {
            View view = View.inflate(mContext, R.layout.dialog_common_progress, null);
            CfTenVerifyView.this.addView(view);
        }

        mWebView.loadUrl(url);
    }

    /**
     * 注意在调用， 取消dialog或者webview的时候调用
     */
    public void webViewDestroy(){
        // Destroy is posted to the UI thread, so callers on any thread can use this method.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(mWebView != null){
                    mWebView.destroy();
                }
            }
        });

    }

    public class WebViewInterface {

        @JavascriptInterface
        public void transferToken(String json) {
            LogUtils.e("H5加载返回：" + json);
            if (!StringUtil.isEmpty(json)) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String type = jsonObject.getString("type");
                    if ("tx".equals(type)) { //判断腾讯验证码返回
                        JSONObject data = jsonObject.getJSONObject("data");
                        String ret = data.getString("ret");
                        if ("0".equals(ret)) {
                            String ticket = data.getString("ticket");
                            String randstr = data.getString("randstr");
                            // mVerifyCallBack must be set before the page reports, because it is
                            // not null-checked.
                            mVerifyCallBack.successTxCallBack(ticket, randstr);
                        } else if ("2".equals(ret)){  //关闭验证码
                            mVerifyCallBack.closeCallBack();
                        }

                    } else if ("cf".equals(type)) {
                        String data = jsonObject.getString("data");
                        mVerifyCallBack.successCfCallBack(data);
                    }

                } catch (JSONException e) {
                }
            }
        }
    }

    /**
     * Set this right after construction, because the page starts loading in the constructor and
     * reports once it has loaded.
     */
    public void setVerifyCallBack(VerifyCallBack verifyCallBack) {
        this.mVerifyCallBack = verifyCallBack;
    }


    public interface VerifyCallBack {

        void successTxCallBack(String ticket, String randstr);

        void successCfCallBack(String cfData);

        void closeCallBack();
    }
}
