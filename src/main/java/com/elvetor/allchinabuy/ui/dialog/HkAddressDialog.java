/*
 * Shows a Hong Kong address with its phone number and opening hours, and a dismiss button. By
 * default the dismiss button closes the dialog, but a caller can replace that handler after
 * construction.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;

public class HkAddressDialog extends Dialog {

    /**
     * Kept as a field so setDismissOnclickListener can rebind it after construction.
     */
    private final TextView tvDismiss;

    public HkAddressDialog(Context context, String address, String phone, String openTime) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_hk_address);

        tvDismiss = (TextView) findViewById(R.id.tv_dismiss);
        tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HkAddressDialog.this.dismiss();
            }
        });
        ((TextView) findViewById(R.id.tv_hk_address)).setText(address);
        ((TextView) findViewById(R.id.tv_hk_telephone)).setText(phone);
        ((TextView) findViewById(R.id.tv_hk_work_time)).setText(openTime);

    }

    /**
     * Replaces the default close handler, so the dialog only closes if the new listener dismisses
     * it. A null listener keeps the default.
     */
    public void setDismissOnclickListener(View.OnClickListener listener) {
        if (listener != null) {
            tvDismiss.setOnClickListener(listener);
        }
    }
}
