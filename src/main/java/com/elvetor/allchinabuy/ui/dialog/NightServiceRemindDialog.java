/*
 * Shows a fixed title and text saying that online service is closed at night; confirm only closes
 * the dialog.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;

/**
 * Tells the user that online service is closed at night.
 */
public class NightServiceRemindDialog extends Dialog {

    public NightServiceRemindDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common_remind);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.night_service_remind_title);
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.night_service_remind_content);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }
}
