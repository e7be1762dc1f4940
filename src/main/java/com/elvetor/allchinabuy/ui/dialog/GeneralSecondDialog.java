/*
 * Confirms leaving a screen that has unsaved input; the title is hidden, so only the fixed text
 * shows. Cancel closes the dialog, and the caller gives the confirm button its text and action
 * through setComfireListener.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;

/**
 * Asks the user to confirm leaving with unsaved input; cancel only closes the dialog.
 */
public class GeneralSecondDialog extends Dialog {
    private TextView tvConfirm;

    public GeneralSecondDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common_remind);
        // Hidden because this dialog reuses the remind layout without a title.
        findViewById(R.id.tv_title).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.general_second_dialog_content);
        View tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setVisibility(View.VISIBLE);
        tvCancel.setOnClickListener(v -> dismiss());
        // Kept in a field so setComfireListener can set its text and listener after construction;
        // until then it has no listener.
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
    }

    /**
     * The given listener replaces any earlier one and is the button's only action, so it must
     * dismiss the dialog itself if the dialog should close.
     */
    public void setComfireListener(String text, View.OnClickListener listener) {
        tvConfirm.setText(text);
        tvConfirm.setOnClickListener(listener);
    }
}
