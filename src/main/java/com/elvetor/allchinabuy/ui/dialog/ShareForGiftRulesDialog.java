/*
 * Shows the rules of sharing a gift package, with the cancel button hidden and a single confirm
 * button that closes the dialog.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;

/**
 * Rules of sharing a gift package, opened from the share dialog.
 */
public class ShareForGiftRulesDialog extends Dialog {

    public ShareForGiftRulesDialog(Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_text_tip);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.share_gift_rules_title);
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.share_gift_rules_content);
        // Hidden so the confirm button is the only button.
        findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        TextView sure = findViewById(R.id.tv_sure);
        sure.setText(R.string.confirm);
        sure.setOnClickListener(v -> dismiss());
    }
}
