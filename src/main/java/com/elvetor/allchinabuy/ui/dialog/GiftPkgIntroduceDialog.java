/*
 * Shows a full-screen introduction to the gift package that closes only through its dismiss image.
 * The window is resized after the content view is set.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.util.android.ScreenUtils;

public class GiftPkgIntroduceDialog extends Dialog {

    public GiftPkgIntroduceDialog(Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_gift_pkg_introduce);

        // The window is set to the full screen width and height, so the translucent style covers
        // the whole screen instead of wrapping the content.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth(context);
        params.height = ScreenUtils.getScreenHeight(context);
        getWindow().setAttributes(params);

        findViewById(R.id.img_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
