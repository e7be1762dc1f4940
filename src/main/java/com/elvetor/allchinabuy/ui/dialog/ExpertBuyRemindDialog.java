/*
 * Shows a fixed title and text that explain how an expert-buy consultation works, with a confirm
 * button that only closes the dialog.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;

/**
 * Explains how an expert-buy consultation works.
 */
public class ExpertBuyRemindDialog extends Dialog {

    public ExpertBuyRemindDialog(Context context) {
        super(context);
        // requestWindowFeature has to run before setContentView, because Android rejects window
        // features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common_remind);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.expert_buy_remind_title);
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.expert_buy_remind_content);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }
}
