package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;

/**
 * Shows the risk the server reports for a chosen route. Only "continue" runs the callback.
 */
public class SecondAbnormalRouteRemindDialog extends Dialog {

    public SecondAbnormalRouteRemindDialog(Context context, String riskInfo, CallBack callBack) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_remind_confirm);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(R.string.dialog_remind);
        ((TextView) findViewById(R.id.tv_dialog_content)).setText(riskInfo);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(v -> {
            dismiss();
            callBack.confirm();
        });
    }

    public interface CallBack {
        void confirm();
    }
}
