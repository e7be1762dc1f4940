/*
 * Gift-share prompt with a close icon and a share button, both of which dismiss it. The listener
 * is read only when share is tapped, so it may be set at any time before that.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.elvetor.allchinabuy.R;

/**
 * Tells the user a gift bag can be shared after submitting a parcel. The share button closes the
 * dialog and runs the listener set with setShareContentListener.
 */
public class DialogShareGift extends Dialog {
    private View.OnClickListener shareContentListener;

    public DialogShareGift(Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_share_gift);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_share).setOnClickListener(v -> {
            // Dismissed first; with no listener set, the tap only closes the dialog. The listener
            // receives the share button's view.
            dismiss();
            if (shareContentListener != null) {
                shareContentListener.onClick(v);
            }
        });
    }

    public void setShareContentListener(View.OnClickListener listener) {
        this.shareContentListener = listener;
    }
}
