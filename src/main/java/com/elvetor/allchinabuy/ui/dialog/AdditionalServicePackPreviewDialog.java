/*
 * Fixed-text dialog on the shared common remind layout; its only button closes it.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;

/**
 * Explains the additional service pack sold as a goods item.
 */
public class AdditionalServicePackPreviewDialog extends Dialog {

    public AdditionalServicePackPreviewDialog(Context context) {
        super(context);
        // Requested before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common_remind);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.additional_service_pack_title);
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.additional_service_pack_content);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }
}
