/*
 * Wraps a MyWebView with a progress bar and a draggable translate toggle, and handles page,
 * resource, link and chrome events in internal clients before passing them on to an outside
 * WebViewClient and WebChromeClient that the host may set. A link click goes first to the click
 * callback, then to an in-app photo viewer for showphoto links, then to the application's scheme
 * handler, and only then to the outside client. A file-chooser request parks the WebView's
 * callback in mUploadMessage and asks the host for a photo through WebViewCallback. The host must
 * answer with onPictureResult, which shrinks large images before returning a file URI. Cookies are
 * refreshed through the host callback or WebViewConfigManager before loads.
 */
package com.elvetor.module.core.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.base.BaseApplication;
import com.elvetor.allchinabuy.core.R;
import com.elvetor.allchinabuy.imageloader.ImageConfig;
import com.elvetor.allchinabuy.logs.SuperbuyLog;
import com.elvetor.allchinabuy.util.CrashReport;
import com.elvetor.allchinabuy.util.FileUtil;
import com.elvetor.allchinabuy.util.ImageCompressUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.android.BitmapUtil;
import com.elvetor.module.core.ui.webview.CommonWebChromeClient;
import com.elvetor.module.core.ui.webview.CommonWebViewClient;
import com.elvetor.module.core.utils.WebViewConfigManager;
import com.superbuy.widget.touch.TouchMoveView;
import com.superbuy.widget.webview.MyWebView;
import com.superbuy.widget.webview.TranslateUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 动态webview 继承的自定义view
 */
public class SuperbuyWebView extends RelativeLayout {
    private WebViewClient mWebViewClient;

    private WebChromeClient mWebChromeClient;

    private WebViewCallback mWebViewCallback;

    /**
     * Pending file-chooser callback, kept from openFileChooser until onPictureResult answers it; a
     * new request overwrites an unanswered one.
     */
    private ValueCallback<Uri> mUploadMessage;

    private MyWebView mWebView;
    public RelativeLayout mWebViewContainerView;

    private ProgressBar mPrgressBar;

    private TextView mTranslateTV;
    private TouchMoveView mTouchView;

    private String mCurrentUrl;

    private WebViewClickCallBack webViewClickCallBack;
    private WebViewLoadFinishedCallBack webViewLoadFinishedCallBack;

    private List<String> pictureDataList;//当前轮播图的图片列表

    /**
     * Language the page is in after the last toggle; reset to true at each page start, and the
     * label shows the language a click switches to.
     */
    private boolean isChinese = true;
    private boolean enableTranslate = true;
    /**
     * Gates only refreshCookie(String); the no-argument refreshCookie used by reload ignores it.
     */
    private boolean refreshCookie = true;
    private boolean isShowProgressBar = true;


    public SuperbuyWebView(Context context) {
        this(context, null);
    }

    public SuperbuyWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperbuyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Exposes this view object itself to page JavaScript under the given name.
     */
    public void addJavascriptInterface(String name) {
        mWebView.addJavascriptInterface(this, name);
    }

    private void init() {
        View.inflate(getContext(), R.layout.layout_super_webview, this);
        // The WebView is built in code and added to the layout's container so that it fills it.
        mWebView = new MyWebView(getContext());
        mWebViewContainerView = (RelativeLayout) findViewById(R.id.rl_webview_container);
        mWebViewContainerView.addView(mWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPrgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        mTranslateTV = (TextView) findViewById(R.id.tv_translate);
        mTouchView = (TouchMoveView) findViewById(R.id.rl_translate);
        mTouchView.setType(TouchMoveView.TYPE_VERTICAL, 0);

        initWebView();

        mTouchView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click runs the matching translation script through loadUrl and flips
                // isChinese; the label then reads "En" while the page is Chinese and "中" once it
                // is English.
                if (isChinese) {
                    isChinese = false;
                    mWebView.loadUrl(TranslateUtil.getToENJs());
                } else {
                    isChinese = true;
                    mWebView.loadUrl(TranslateUtil.getToCNJs());
                }
                mTranslateTV.setText(isChinese ? "En" : "中");
            }
        });
        mTranslateTV.setText(isChinese ? "En" : "中");
        // Hidden until a finished page shows it again while translation is enabled.
        mTouchView.setVisibility(GONE);
    }


    /**
     * Does not touch isChinese or the label, so a later toggle click may run the English script
     * again.
     */
    public void translateToEn() {
        mWebView.loadUrl(TranslateUtil.getToENJs());
    }

    /**
     * 是否可以在app显示翻译
     */
    private boolean isForceShowTranslate() {
        // Returns false, so the branch in onPageStarted hides the toggle each time a page starts.
        return false;
    }

    /**
     * Hides the bar right away, whatever the argument; the stored flag only decides whether later
     * page starts and progress updates show it again.
     */
    public void isShowProgressBar(boolean isShowProgressBar) {
        this.isShowProgressBar = isShowProgressBar;
        mPrgressBar.setVisibility(GONE);
    }

    private void initWebView() {
        WebViewConfigManager.config(mWebView);
        // The context is cast to Activity, so this view must be created with an Activity context
        // or construction throws ClassCastException.
        mWebView.setWebViewClient(new CommonWebViewClient(((Activity) getContext())) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (isShowProgressBar) {
                    mPrgressBar.setVisibility(VISIBLE);
                }
                if (mWebViewClient != null) {
                    mWebViewClient.onPageStarted(view, url, favicon);
                }
                // Every new page starts untranslated, so the toggle state goes back to Chinese.
                isChinese = true;
                if (isForceShowTranslate() && enableTranslate) {
                    mTouchView.setVisibility(VISIBLE);
                } else {
                    mTouchView.setVisibility(GONE);
                }
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // An outside CommonWebViewClient whose loadResource returns false vetoes the whole
                // handling, including the local lookup and the forwarding below.
                if (mWebViewClient != null &&
                        mWebViewClient instanceof CommonWebViewClient &&
                        !((CommonWebViewClient) mWebViewClient).loadResource(view, url)) {
                    return;
                }
                // When LocalWebViewSourceManager yields a local URL, that URL goes to the
                // superclass; the outside client is still given the original URL.
                String localUrl = LocalWebViewSourceManager.getLocalUrl(url);
                if (StringUtil.isEmpty(localUrl)) {
                    SuperbuyLog.e("onLoadResource 1 : " + url);
                    super.onLoadResource(view, url);
                } else {
                    SuperbuyLog.e("onLoadResource 2 : " + url);
                    super.onLoadResource(view, localUrl);
                }
                if (mWebViewClient != null) {
                    mWebViewClient.onLoadResource(view, url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hidden on finish whatever isShowProgressBar says.
                mPrgressBar.setVisibility(GONE);
                if (mWebViewClient != null) {
                    mWebViewClient.onPageFinished(view, url);
                }
                // With translation enabled, the translate script is injected after every finished
                // page and the toggle reappears, undoing the hide from onPageStarted.
                if (enableTranslate) {
                    mWebView.loadUrl(TranslateUtil.getTranslateJs());
                    mTranslateTV.setText(isChinese ? "En" : "中");
                    mTouchView.setVisibility(VISIBLE);
                }

                if (webViewLoadFinishedCallBack != null) {
                    webViewLoadFinishedCallBack.loadFinished();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                try {
                    // The request-based overload delegates to the string overload so both paths
                    // share one logic; any exception, such as a null URL, gives false and lets the
                    // WebView load normally.
                    return shouldOverrideUrlLoading(view, request.getUrl().toString());
                } catch (Exception e) {
                }
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                SuperbuyLog.e("webview url : " + url);
                if (webViewClickCallBack != null) {
                    webViewClickCallBack.requestUrl(url);
                }

                // Drops the first 19 characters: the 16-character prefix plus three more. The
                // picked position is the last list entry contained in photoName, or 0 if none
                // matches. For example, with ["a.jpg","b.jpg"] and a photoName ending in b.jpg,
                // position is 1.
                if(url.startsWith("http://showphoto")&&pictureDataList!=null&&pictureDataList.size()>0){
                    String photoName=url.substring(19,url.length());//去掉 http://showphoto 标签
                    int position=0;//显示第几张图片
                    for(int i=0;i<pictureDataList.size();i++){
                        if(photoName.contains(pictureDataList.get(i))){
                            position=i;
                        }
                    }
                    // Opens the app's image viewer with the whole list and the chosen picture;
                    // returning true stops the WebView from navigating.
                    BaseApplication.getInstance().goScanImageShowDelete(getContext(),(ArrayList) pictureDataList,pictureDataList.get(position),false);
                    return true;
                }

                // An empty result means the scheme was not handled; "true" means it was handled
                // with nothing to load; any other string is a URL loaded in place of the clicked
                // one.
                String schemeUrl = BaseApplication.getInstance().handleWebviewScheme((Activity) getContext(), url, mCurrentUrl);
                if (!StringUtil.isEmpty(schemeUrl)) {
                    if (!schemeUrl.equals("true")) {
                        view.loadUrl(schemeUrl);
                    }
                    return true;
                }
                // Only URLs that reach this point become the current URL and get their cookies set
                // before the outside client decides.
                mCurrentUrl = url;
                refreshCookie(url);
                if (mWebViewClient != null) {
                    return mWebViewClient.shouldOverrideUrlLoading(view, url);
                }
                return false;
            }
        });
        mWebView.setWebChromeClient(new CommonWebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; below 100 it is shown and advanced only when
                // isShowProgressBar is set.
                if (newProgress == 100) {
                    mPrgressBar.setVisibility(GONE);
                } else {
                    if (isShowProgressBar) {
                        mPrgressBar.setVisibility(VISIBLE);
                        mPrgressBar.setProgress(newProgress);
                    }
                }

                if (mWebChromeClient != null) {
                    mWebChromeClient.onProgressChanged(view, newProgress);
                }
                SuperbuyLog.e("webview progress : " + newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (mWebChromeClient != null) {
                    mWebChromeClient.onReceivedTitle(view, title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                StringBuilder typeBuilder = new StringBuilder();
                for (int i = 0; i < acceptTypes.length; i++) {
                    if (acceptTypes[i] == null || acceptTypes[i].length() == 0)
                        continue;
                    typeBuilder.append(acceptTypes[i] + ";");
                }
                String acceptType = typeBuilder.toString();
                if (StringUtil.isEmpty(acceptType)) {
                    acceptType = "*/*";
                }
                final ValueCallback<Uri[]> finalFilePathCallback = filePathCallback;
                // Adapts the single-Uri callback to the array form: a picked URI becomes a
                // one-element array, and null, meaning cancel, stays null.
                openFileChooser(new ValueCallback<Uri>() {
                    @Override
                    public void onReceiveValue(Uri uri) {
                        Uri[] dataUris = uri != null ? new Uri[]{uri} : null;
                        finalFilePathCallback.onReceiveValue(dataUris);
                    }
                }, acceptType, "filesystem");
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                // acceptType and capture are ignored; every chooser request only stores the
                // callback and asks the host for a photo.
                mUploadMessage = valueCallback;
                if (mWebViewCallback != null) {
                    mWebViewCallback.requestPhoto();
                }

            }

            // Shorter chooser signatures behave the same as the three-argument one.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                mUploadMessage = valueCallback;
                if (mWebViewCallback != null) {
                    mWebViewCallback.requestPhoto();
                }
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                mUploadMessage = valueCallback;
                if (mWebViewCallback != null) {
                    mWebViewCallback.requestPhoto();
                }
            }
        });
    }

    /**
     * Answers the pending chooser exactly once. An empty path sends null, a file of at most 204800
     * bytes (200 KiB) is sent as is, and a larger one is compressed to 640P and saved as a
     * timestamped jpg in the SD cache path, and that copy is sent instead.
     */
    public void onPictureResult(String photoPath) {
        if(mUploadMessage==null){
            return;
        }
        if (!StringUtil.isEmpty(photoPath)) {
            if (FileUtil.getFileSize(photoPath) <= 204800) {
                mUploadMessage.onReceiveValue(Uri.fromFile(new File(photoPath)));
            } else {
                Bitmap bitmap = ImageCompressUtil.compressImageTo640P(photoPath);
                photoPath = ImageConfig.getSdCachePath() + System.currentTimeMillis() + ".jpg";
                BitmapUtil.saveBitmapToFile(bitmap, photoPath);
                FileUtil.getFileSize(photoPath);
                mUploadMessage.onReceiveValue(Uri.fromFile(new File(photoPath)));
            }
        } else {
            mUploadMessage.onReceiveValue(null);
        }
        mUploadMessage = null;
    }

    public boolean canGoBack() {
        return mWebView.canGoBack();
    }

    public void goBack() {
        mWebView.goBack();
        // Refreshes cookies for the WebView's original URL right after goBack is requested.
        refreshCookie(mWebView.getOriginalUrl());
    }

    public void reload() {
        // Cookies are set for the current URL before the reload, so the reloaded request carries
        // them.
        refreshCookie();
        mWebView.reload();
    }

    public void loadUrl(String url) {
        try {
            // javascript URLs skip the cookie refresh and leave mCurrentUrl unchanged, but are
            // still loaded with the headers; any exception is reported to CrashReport rather than
            // thrown.
            if (url != null && !url.startsWith("javascript")) {
                refreshCookie(url);
                mCurrentUrl = url;
            }
            mWebView.loadUrl(url, getHeader());
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    public void loadHtmlCode(String code) {
        // The current URL is cleared because inline HTML has no real address; "" + code turns a
        // null code into the text "null".
        mCurrentUrl = null;
        String data = "" + code;
        WebSettings webSettings = mWebView.getSettings();
        // These settings stay on the WebView, so later URL loads keep single-column layout and
        // zoom.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setBuiltInZoomControls(true); // 设置出现缩放工具
        mWebView.loadDataWithBaseURL("empty_baseUrl", data, "text/html", "utf-8", null);
    }

    /**
     * Protected so subclasses can change the headers; each load gets a fresh map with one entry.
     */
    protected Map<String, String> getHeader() {
        Map<String, String> headerMaps = new HashMap<String, String>();
        headerMaps.put("Access-Control-Allow-Origin", "*");
        return headerMaps;
    }


    public void destroy() {
    }

    public String getCurrentUrl() {
        return mCurrentUrl;
    }

    public WebView getWebView() {
        return mWebView;
    }

    /**
     * The host callback is tried first, and returning true means it set the cookies itself;
     * otherwise WebViewConfigManager sets them.
     */
    public void refreshCookie(String url) {
        if (refreshCookie) {
            if (mWebViewCallback != null && mWebViewCallback.initCookie(mWebView, url)) {
            } else {
                WebViewConfigManager.initCookie(mWebView, url);
            }
        }
    }

    public void refreshCookie() {
        if (mWebViewCallback != null && mWebViewCallback.initCookie(mWebView, mWebView.getUrl())) {
        } else {
            WebViewConfigManager.initCookie(mWebView, mWebView.getUrl());
        }
    }

    /**
     * Host hooks: initCookie returns true when it handled cookies, and after requestPhoto the host
     * must call onPictureResult, even with an empty path to cancel; requestPhoto's return value is
     * ignored here.
     */
    public interface WebViewCallback {
        boolean initCookie(WebView webView, String url);

        boolean forceShowTranslate();

        boolean requestPhoto();
    }

    public void setCurrentUrl(String currentUrl) {
        this.mCurrentUrl = currentUrl;
    }

    public void setPictureList(List<String> pictureDataList) {
        this.pictureDataList=pictureDataList;
    }

    public void setRefreshCookie(boolean refreshCookie) {
        this.refreshCookie = refreshCookie;
    }

    public void setTranslateEnable(boolean enable) {
        this.enableTranslate = enable;
    }

    public void setWebChromeClient(WebChromeClient webChromeClient) {
        this.mWebChromeClient = webChromeClient;
    }

    public void setWebViewCallback(WebViewCallback superbuyWebViewCallback) {
        this.mWebViewCallback = superbuyWebViewCallback;
    }

    public void setWebViewClickCallBack(WebViewClickCallBack webViewCallBack) {
        this.webViewClickCallBack = webViewCallBack;
    }

    /**
     * This overload shares the name of the click setter but stores the load-finished callback; the
     * argument type picks which one runs.
     */
    public void setWebViewClickCallBack(WebViewLoadFinishedCallBack loadFinishedCallBack) {
        this.webViewLoadFinishedCallBack = loadFinishedCallBack;
    }

    /**
     * The internal client stays installed; the client set here only receives the events it
     * forwards.
     */
    public void setWebViewClient(WebViewClient webViewClient) {
        this.mWebViewClient = webViewClient;
    }

    public interface WebViewClickCallBack {
        public void requestUrl(String url);
    }

    public interface WebViewLoadFinishedCallBack {
        public void loadFinished();
    }
}
