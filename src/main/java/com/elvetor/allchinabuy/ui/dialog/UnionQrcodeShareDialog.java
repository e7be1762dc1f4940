/*
 * Shows a translucent, untitled dialog with the promoter's avatar and name and a QR code built
 * from the invite URL. The code bitmap is made once in the constructor, and the same bitmap is
 * both shown and, on "save", written through PhotoUtils. A toast then reports whether the write
 * succeeded.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.imageloader.DdtImageLoader;
import com.elvetor.allchinabuy.util.android.PhotoUtils;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.utils.QrcodeUtil;

/**
 * The promoter's avatar and name with a QR code of the invite link, which "save" stores in the
 * gallery.
 */
public class UnionQrcodeShareDialog extends Dialog {

    public UnionQrcodeShareDialog(Context context, String avatar, String userName, String url) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_union_qrcode_share);
        DdtImageLoader.loadImage((ImageView) findViewById(R.id.iv_avatar), avatar, 200, 200, R.drawable.alliance_pic_user_normal);
        ((TextView) findViewById(R.id.tv_user_name)).setText(userName);
        // Built once at 800 by 800 pixels; the save handler keeps this very bitmap, so what is
        // stored is exactly what the dialog shows.
        Bitmap qrcode = QrcodeUtil.generateBitmap(url, 800, 800);
        ((ImageView) findViewById(R.id.iv_qrcode)).setImageBitmap(qrcode);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            if (PhotoUtils.saveBitmap(context, qrcode)) {
                ToastUtil.show(R.string.union_share_dialog_download_success);
            } else {
                ToastUtil.show(R.string.union_share_dialog_download_fail);
            }
        });
    }
}
