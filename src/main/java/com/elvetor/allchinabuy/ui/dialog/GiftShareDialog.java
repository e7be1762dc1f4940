/*
 * Adds a rules link to the common share dialog by giving it the gift share layout. Tapping the
 * link opens ShareForGiftRulesDialog on top of the share dialog.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.content.Context;
import android.view.View;

import com.elvetor.allchinabuy.R;
import com.elvetor.module.core.share.CommonShareDialog;
import com.elvetor.module.core.share.ShareIml;

public class GiftShareDialog extends CommonShareDialog {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_gift;
    }

    private Context context;

    public GiftShareDialog(Context context, String title, String content, String shareUrl, String imgUrl, String titleNext, String contentNext, ShareIml.Callback callback) {
        super(context, title, content, shareUrl, imgUrl, titleNext, contentNext, callback);
        // The context is kept because the click listener needs it later to build the rules dialog.
        this.context = context;
        // initView runs after super(...) returns, so the rules view it looks up must already exist
        // in the content view by then.
        initView();
    }

    private void initView() {
        findViewById(R.id.tv_check_rules).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareForGiftRulesDialog(context).show();
            }
        });
    }
}
