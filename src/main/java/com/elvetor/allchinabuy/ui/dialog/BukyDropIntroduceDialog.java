/*
 * Fixed-text dialog on the shared common remind layout, with the dropshipping title and content;
 * its button only closes it.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;

/**
 * Introduces the dropshipping service of the business page.
 */
public class BukyDropIntroduceDialog extends Dialog {

    public BukyDropIntroduceDialog(Context context) {
        super(context);
        // Must come before setContentView, because Android rejects window feature requests after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common_remind);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.dropshipping_introduce_title);
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.dropshipping_introduce_content);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }
}
