/*
 * Shows an image dialog for new registrations. The image is chosen by language, tapping it opens a
 * web page from UrlConfig through JumpManager, and a separate close image cancels the dialog.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.model.config.UrlConfig;
import com.elvetor.allchinabuy.model.manager.jump.JumpManager;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.module.core.LanguageManager;

public class NewRegisterDialog extends Dialog {
    private Context context;

    public NewRegisterDialog(Context context) {
        super(context, R.style.dialog_red_envelope);
        this.context = context;
        setContentView(R.layout.dialog_new_register_red);
        // Tapping outside the window also cancels the dialog, in addition to the close image.
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        ImageView iv_new_register_dialog_icon = findViewById(R.id.iv_new_register_dialog_icon);
        // Only English gets the _en drawable; every other language, Chinese included, gets the
        // default image.
        if (LanguageManager.isEnglish()) {
            iv_new_register_dialog_icon.setImageDrawable(ResourceUtil.getDrawable(R.drawable.icon_register_dialog_img_en));
        } else {
            iv_new_register_dialog_icon.setImageDrawable(ResourceUtil.getDrawable(R.drawable.icon_register_dialog_img));
        }
        iv_new_register_dialog_icon.setOnClickListener(v -> {
            // isFastDoubleClick drops rapid repeat taps so that one tap opens one web page, and
            // the dialog itself stays open after the jump.
            if (!com.elvetor.module.core.utils.ClickUtils.isFastDoubleClick()) {
                JumpManager.goWebView(context,
                        UrlConfig.getNewRegisterRedUrl());
            }
        });
        findViewById(R.id.iv_new_register_dialog_close).setOnClickListener(v -> {
            // The same double-click guard applies to closing, so a quick second tap is ignored.
            if (!com.elvetor.module.core.utils.ClickUtils.isFastDoubleClick()) {
                cancel();
            }
        });
    }
}
