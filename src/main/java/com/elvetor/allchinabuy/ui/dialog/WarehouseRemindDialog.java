package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;

/**
 * Asked before submitting goods that no route can take as they are: tells how many items are
 * packed together and how many after-sale items go along. Only "continue" runs the callback.
 */
public class WarehouseRemindDialog extends Dialog {

    public WarehouseRemindDialog(Context context, int alongPkgSize, int saleAfterSize, CallBack callBack) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_remind_confirm);
        String content = context.getString(R.string.warehouse_remind_along_pkg, alongPkgSize);
        if (saleAfterSize > 0) {
            content += "\n" + context.getString(R.string.warehouse_remind_sale_after, saleAfterSize);
        }
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(R.string.dialog_remind);
        ((TextView) findViewById(R.id.tv_dialog_content)).setText(content);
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
