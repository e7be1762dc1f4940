/*
 * Asks the user to turn on notifications. "Later" only closes the dialog, while "now" closes it
 * and opens the system page of this app's notification settings.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;

/**
 * Asks the user to turn on notifications; "turn on" opens the app's notification settings.
 */
public class OpenPushDialog extends Dialog {

    public OpenPushDialog(Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_text_tip);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.open_push_title);
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.open_push_content);
        TextView cancel = findViewById(R.id.tv_cancel);
        cancel.setText(R.string.open_push_later);
        cancel.setOnClickListener(v -> dismiss());
        TextView sure = findViewById(R.id.tv_sure);
        sure.setText(R.string.open_push_now);
        sure.setOnClickListener(v -> {
            dismiss();
            // ACTION_APP_NOTIFICATION_SETTINGS, given the package name, opens the notification
            // page of this app, a settings action Android offers from API 26.
            context.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName()));
        });
    }
}
