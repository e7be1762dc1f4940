/*
 * Hosts a SuperbuyWebView and serves as its WebViewCallback: the web view asks this screen about
 * cookies, translation and photo picking. Gallery and camera results from the base activity are
 * passed back to the page through onPictureResult. The action bar's back button goes through
 * onBackKeyPress, which steps back through page history, and closes the screen with
 * scrollToFinishActivity only when no history is left.
 */
package com.elvetor.module.core.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.elvetor.allchinabuy.core.R;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.ui.widget.CommonActionBar;
import com.elvetor.module.core.views.SuperbuyWebView;

/**
 * Opens the URL in KEY_URL in a SuperbuyWebView. The action bar shows KEY_TITLE, or the page's
 * own title when none is given. Back goes back in the page history before closing the screen.
 */
public class WebViewActivity extends BaseSwipeBackActivity implements SuperbuyWebView.WebViewCallback {

    public static final String KEY_URL = "key_url";
    public static final String KEY_TITLE = "key_title";

    private SuperbuyWebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_web_view_activity);
        final CommonActionBar actionBar = findViewById(R.id.web_view_activity_action_bar);
        // onBackKeyPress returns false only when the web view cannot go back, so the screen closes
        // only then.
        actionBar.setOnBackClickListener(v -> {
            if (!onBackKeyPress()) {
                scrollToFinishActivity();
            }
        });
        mWebView = findViewById(R.id.web_view_activity_web_view);
        mWebView.setWebViewCallback(this);
        String title = getIntent().getStringExtra(KEY_TITLE);
        // The chrome client is installed only when no title was given, and then each loaded page's
        // title replaces the bar text. A given title stays fixed for the whole session.
        if (TextUtils.isEmpty(title)) {
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String pageTitle) {
                    actionBar.setTitle(pageTitle);
                }
            });
        } else {
            actionBar.setTitle(title);
        }
        // Loading comes last, so the callback and the title handling are in place before the first
        // page events arrive.
        mWebView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }

    @Override
    public boolean onBackKeyPress() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public boolean initCookie(WebView webView, String url) {
        return false;
    }

    @Override
    public boolean forceShowTranslate() {
        return false;
    }

    /**
     * A page file input asks for a picture: the user picks the gallery or the camera.
     */
    @Override
    public boolean requestPhoto() {
        // The chosen picture comes back later through onSDPictureResult or onTakeCameraResult,
        // which pass its path on to the web view.
        getSDOrCameraPicture();
        return true;
    }

    @Override
    protected void onSDPictureResult(String picPath) {
        super.onSDPictureResult(picPath);
        mWebView.onPictureResult(picPath);
    }

    @Override
    protected void onTakeCameraResult(String picPath) {
        super.onTakeCameraResult(picPath);
        mWebView.onPictureResult(picPath);
    }

    /**
     * The picture choice was cancelled: the page gets no file.
     */
    public void setEmptyFilePath() {
        mWebView.onPictureResult(null);
    }
}
