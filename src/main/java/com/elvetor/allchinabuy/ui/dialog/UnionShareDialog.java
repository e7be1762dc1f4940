/*
 * The dialog sets no content view of its own; what it carries is the Callback contract, with one
 * method per share target plus copying the link and showing the QR code.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Share choices of the union invite page; the page answers them through Callback.
 */
public class UnionShareDialog extends Dialog {

    public interface Callback {
        void onSinaShare();

        void onWechatShare();

        void onWechatMomentsShare();

        void onQQShare();

        void onFacebookShare();

        void onCopyLink();

        void onQrcodeShare();
    }

    public UnionShareDialog(Context context) {
        super(context);
    }
}
