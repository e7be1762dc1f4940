/*
 * Builds a full-width share sheet anchored to the bottom of the screen, with its layout taken from
 * getLayoutId. It picks the Chinese or English title, subtitle and link once, during construction,
 * and hands them to a single ShareIml. One click listener serves every entry: it maps the view id
 * to the matching ShareIml method, tells the callback unless cancel was pressed, and always
 * dismisses the dialog.
 */
package com.elvetor.module.core.share;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.elvetor.allchinabuy.core.R;
import com.elvetor.module.core.LanguageManager;

/**
 * Bottom sheet with one entry per share platform. It shares the Chinese texts and link when the
 * app is in Chinese and the English ones otherwise, and tells the callback of the share. A
 * subclass may supply another layout through getLayoutId; it must hold the same share_dialog_*
 * ids.
 */
public class CommonShareDialog extends Dialog {

    public CommonShareDialog(Context context, String cnTitle, String enTitle, String cnSubTitle, String enSubTitle,
                             String cnUrl, String enUrl, ShareIml.Callback callback) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // getLayoutId is called from this constructor, so an override runs before the subclass's
        // own fields are assigned and must not depend on them.
        setContentView(getLayoutId());
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The language is read only here, so a language change while the dialog exists does not
        // change what it shares.
        boolean chinese = LanguageManager.isChinese();
        final ShareIml shareIml = new ShareIml(context, chinese ? cnTitle : enTitle,
                chinese ? cnSubTitle : enSubTitle, chinese ? cnUrl : enUrl);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.share_dialog_chat) {
                    shareIml.wechatShare();
                } else if (id == R.id.share_dialog_moments) {
                    shareIml.wechatMomentShare();
                } else if (id == R.id.share_dialog_messenger) {
                    shareIml.qqShare();
                } else if (id == R.id.share_dialog_microblog) {
                    shareIml.sinaShare();
                } else if (id == R.id.share_dialog_social) {
                    shareIml.facebookShare();
                }
                // Cancel skips the callback but still reaches dismiss. Each of the other five
                // wired entries counts as a share and triggers the callback.
                if (callback != null && id != R.id.share_dialog_cancel) {
                    callback.onShare();
                }
                dismiss();
            }
        };
        // Each of these ids must exist in the layout returned by getLayoutId, otherwise
        // findViewById returns null on these lines.
        findViewById(R.id.share_dialog_chat).setOnClickListener(listener);
        findViewById(R.id.share_dialog_moments).setOnClickListener(listener);
        findViewById(R.id.share_dialog_messenger).setOnClickListener(listener);
        findViewById(R.id.share_dialog_microblog).setOnClickListener(listener);
        findViewById(R.id.share_dialog_social).setOnClickListener(listener);
        findViewById(R.id.share_dialog_cancel).setOnClickListener(listener);
    }

    protected int getLayoutId() {
        return R.layout.layout_common_share_dialog;
    }
}
