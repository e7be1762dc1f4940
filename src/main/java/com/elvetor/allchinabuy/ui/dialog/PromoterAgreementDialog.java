/*
 * Shown once the user has joined the union from a paid order. The cancel button of the tip layout
 * is relabelled "view" and opens the union detail, while confirm closes the dialog.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.model.manager.UnionManager;

/**
 * Shown once the user has joined the union from a paid order: points to the promoter agreement,
 * which "view" opens.
 */
public class PromoterAgreementDialog extends Dialog {

    public PromoterAgreementDialog(Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_text_tip);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.promoter_agreement_title);
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.promoter_agreement_content);
        TextView view = findViewById(R.id.tv_cancel);
        view.setText(R.string.promoter_agreement_view);
        // "View" opens the union detail without closing the dialog, so the dialog is still there
        // when the user comes back.
        view.setOnClickListener(v -> UnionManager.goUnionDetail(context));
        TextView sure = findViewById(R.id.tv_sure);
        sure.setText(R.string.confirm);
        sure.setOnClickListener(v -> dismiss());
    }
}
