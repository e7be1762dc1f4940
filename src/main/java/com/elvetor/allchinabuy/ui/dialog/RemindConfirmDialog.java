/*
 * Base of the remind dialogs: a title, text, cancel and continue button. Subclasses pass the text
 * and the Runnable that continue runs.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;

/**
 * The title, text, cancel and "continue" that the remind dialogs share. Cancel only closes it;
 * "continue" closes it and runs onConfirm.
 */
abstract class RemindConfirmDialog extends Dialog {

    /**
     * onConfirm is called without a null check, so it must not be null.
     */
    RemindConfirmDialog(Context context, CharSequence title, CharSequence content, Runnable onConfirm) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_remind_confirm);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(title);
        ((TextView) findViewById(R.id.tv_dialog_content)).setText(content);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(v -> {
            // The dialog closes before onConfirm runs.
            dismiss();
            onConfirm.run();
        });
    }
}
