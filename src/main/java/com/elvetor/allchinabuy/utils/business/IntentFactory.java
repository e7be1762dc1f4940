/*
 * Builds intents for the mail app and for the in-app web screen; getDaigouHomeIntent reuses the
 * web-screen builder, and only sendEmail starts anything itself.
 */
package com.elvetor.allchinabuy.utils.business;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.module.core.ui.activity.WebViewActivity;

public class IntentFactory {

    /**
     * Opens the mail app on a new mail to the address; nothing happens when no mail app exists.
     */
    public static void sendEmail(Context context, String address, String subject) {
        // ACTION_SENDTO with a mailto: uri is answered only by apps that handle mailto, so the
        // address is filled in and the subject goes in as an extra.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // A context that is not an Activity has no task to start into, so without NEW_TASK
        // startActivity would throw.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The web screen for url; without a title it shows the page's own.
     */
    public static Intent getWebViewIntent(Context context, String title, String url) {
        // An explicit intent for WebViewActivity; the caller is left to start it.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(WebViewActivity.KEY_URL, url);
        if (!StringUtil.isEmpty(title)) {
            intent.putExtra(WebViewActivity.KEY_TITLE, title);
        }
        return intent;
    }

    /**
     * The purchase-agent goods page of a goods link, on the web screen.
     */
    public static Intent getDaigouHomeIntent(Context context, String goodsLink) {
        // Passes no title, so the screen shows the page's own title.
        return getWebViewIntent(context, null, goodsLink);
    }
}
