/*
 * Single-button notice on the shared remind-confirm layout, with the risk title and the given
 * content; cancel is hidden and confirm is relabelled.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;

/**
 * Shows the delivery risks of a route, closed with one button.
 */
public class DeliveryRiskDialog extends Dialog {

    public DeliveryRiskDialog(Context context, String content) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_remind_confirm);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(R.string.delivery_risk_title);
        ((TextView) findViewById(R.id.tv_dialog_content)).setText(content);
        // GONE rather than invisible, so it takes no space and only the confirm button remains.
        findViewById(R.id.tv_dialog_cancel).setVisibility(View.GONE);
        TextView tvConfirm = findViewById(R.id.tv_dialog_confirm);
        tvConfirm.setText(R.string.i_know);
        tvConfirm.setOnClickListener(v -> dismiss());
    }
}
