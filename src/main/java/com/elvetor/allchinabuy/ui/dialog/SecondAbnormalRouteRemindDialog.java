/*
 * Shows the route risk text under the common remind title; "continue" calls the callback's
 * confirm.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.content.Context;

import com.elvetor.allchinabuy.R;

/**
 * Shows the risk the server reports for a chosen route. Only "continue" runs the callback.
 */
public class SecondAbnormalRouteRemindDialog extends RemindConfirmDialog {

    public SecondAbnormalRouteRemindDialog(Context context, String riskInfo, CallBack callBack) {
        // The lambda reads callBack only when continue is tapped.
        super(context, context.getString(R.string.dialog_remind), riskInfo, () -> callBack.confirm());
    }

    public interface CallBack {
        void confirm();
    }
}
