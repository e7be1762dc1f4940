package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.model.config.UrlConfig;
import com.elvetor.allchinabuy.model.manager.jump.JumpManager;

/**
 * Shows the terms of an insurance. "I know" closes it and runs the callback when one is given;
 * after setHelpId a link opens that help-center entry.
 */
public class InsuranceAgreementDialog extends Dialog {
    private final TextView tvHelp;

    public InsuranceAgreementDialog(Context context, String tip, InsuranceKownCallBack callBack) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_remind_confirm);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(R.string.insurance_agreement_title);
        ((TextView) findViewById(R.id.tv_dialog_content)).setText(tip);
        findViewById(R.id.tv_dialog_cancel).setVisibility(View.GONE);
        // The link keeps the layout's own visibility until setHelpId shows it.
        tvHelp = findViewById(R.id.tv_dialog_link);
        TextView tvConfirm = findViewById(R.id.tv_dialog_confirm);
        tvConfirm.setText(R.string.i_know);
        tvConfirm.setOnClickListener(v -> {
            // The dialog closes before the callback runs, so the callback can open something else
            // over the screen.
            dismiss();
            if (callBack != null) {
                callBack.kownClick();
            }
        });
    }

    /**
     * Meant to be called after construction and before or while the dialog shows; each call
     * replaces the link's target.
     */
    public void setHelpId(String helpId) {
        tvHelp.setVisibility(View.VISIBLE);
        tvHelp.setOnClickListener(v -> JumpManager.goWebView(getContext(), UrlConfig.getHelpCenter2(helpId), false));
    }

    public interface InsuranceKownCallBack {
        void kownClick();
    }
}
