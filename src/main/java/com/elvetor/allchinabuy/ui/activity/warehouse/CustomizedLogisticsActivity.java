/*
 * Opens the customization page in the web view of WebViewActivity with its title, through
 * startActivity. onCreate swaps in a WebViewClient that watches each navigation for the success
 * path. That path opens CustomizedLogisticsSuccessActivity and closes this page.
 */
package com.elvetor.allchinabuy.ui.activity.warehouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.model.config.UrlConfig;
import com.elvetor.module.core.ui.activity.WebViewActivity;
import com.elvetor.module.core.views.SuperbuyWebView;

/**
 * Request for a logistics plan made for the user's goods: the customization page
 * (UrlConfig.getCustomizationUrl) in the app's web view. Once the page has taken the request it
 * goes to its success address, and CustomizedLogisticsSuccessActivity takes over.
 */
public class CustomizedLogisticsActivity extends WebViewActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, CustomizedLogisticsActivity.class)
                .putExtra(KEY_URL, UrlConfig.getCustomizationUrl())
                .putExtra(KEY_TITLE, context.getString(R.string.customized_logistics)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((SuperbuyWebView) findViewById(R.id.web_view_activity_web_view)).setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any other address returns false, so the web view loads it itself as usual.
                if (!url.contains("/page/customization/success")) {
                    return false;
                }
                startActivity(new Intent(CustomizedLogisticsActivity.this, CustomizedLogisticsSuccessActivity.class));
                finish();
                // Returning true stops the web view from loading the success page, since the
                // native screen shows it instead.
                return true;
            }
        });
    }
}
