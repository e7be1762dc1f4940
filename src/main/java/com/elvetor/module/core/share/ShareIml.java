/*
 * Wraps one title, subtitle and link and shares them as plain text through an ACTION_SEND chooser.
 * Every platform method calls the same private share method, so the platform methods differ only
 * in name. The static result hooks receive activity results and do nothing with them.
 */
package com.elvetor.module.core.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Shares a title, a subtitle and a link. The social platforms' own SDKs are not part of this
 * build, so every platform method opens the system share sheet with the same text and the user
 * picks the app there.
 */
public class ShareIml {

    /**
     * Told when the user has picked where to share; the system share sheet reports nothing more.
     */
    public interface Callback {
        void onShare();
    }

    /**
     * The share waiting for a platform SDK result. Shares go through the system share sheet and
     * wait for nothing, so it stays null.
     */
    public static ShareIml mShareIml;

    private final Context mContext;
    private final String mTitle;
    private final String mSubTitle;
    private final String mUrl;

    public ShareIml(Context context, String title, String subTitle, String url) {
        mContext = context;
        mTitle = title;
        mSubTitle = subTitle;
        mUrl = url;
    }

    public void sinaShare() {
        share();
    }

    public void wechatShare() {
        share();
    }

    public void wechatMomentShare() {
        share();
    }

    public void qqShare() {
        share();
    }

    public void facebookShare() {
        share();
    }

    /**
     * EXTRA_SUBJECT carries the title for target apps that use a subject line.
     */
    private void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, mTitle);
        // The text is the three values on separate lines. For example, title "Sale", subtitle
        // "Today only" and url u give "Sale\nToday only\nu". A null value appears as the word
        // null, because string concatenation turns null into that text.
        intent.putExtra(Intent.EXTRA_TEXT, mTitle + "\n" + mSubTitle + "\n" + mUrl);
        Intent chooser = Intent.createChooser(intent, mTitle);
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK. With an Activity context the chooser stays in the
        // caller's task.
        if (!(mContext instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(chooser);
    }

    /**
     * Result of the platform SDK screen behind qqShare. That SDK is not part of this build, so
     * there is nothing to pass on.
     */
    public static void onTencentCallBack(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Result of the platform SDK screen behind facebookShare. That SDK is not part of this build,
     * so there is nothing to pass on.
     */
    public static void onFacebookCallBack(int requestCode, int resultCode, Intent data) {
    }
}
