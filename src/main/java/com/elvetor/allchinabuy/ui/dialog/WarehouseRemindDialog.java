/*
 * Builds a RemindConfirmDialog titled with the generic remind string, whose confirm action is the
 * only path to the caller's CallBack.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.content.Context;

import com.elvetor.allchinabuy.R;

/**
 * Asked before submitting goods that no route can take as they are: tells how many items are
 * packed together and how many after-sale items go along. Only "continue" runs the callback.
 */
public class WarehouseRemindDialog extends RemindConfirmDialog {

    public WarehouseRemindDialog(Context context, int alongPkgSize, int saleAfterSize, CallBack callBack) {
        // The message always holds the packed-together line; with saleAfterSize 0 nothing follows
        // it, while with saleAfterSize 2 a newline and the after-sale line for 2 are appended.
        super(context, context.getString(R.string.dialog_remind), context.getString(R.string.warehouse_remind_along_pkg, alongPkgSize)
                + (saleAfterSize > 0 ? "\n" + context.getString(R.string.warehouse_remind_sale_after, saleAfterSize) : ""),
                () -> callBack.confirm());
    }

    public interface CallBack {
        void confirm();
    }
}
