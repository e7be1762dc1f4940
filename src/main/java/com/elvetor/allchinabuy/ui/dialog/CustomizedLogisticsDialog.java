/*
 * Reminder dialog for a customized route. Cancel only closes it, and the confirm button has no
 * action until setJumpOnclickListener is called.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.parcels.TransportArrayBean;
import com.elvetor.allchinabuy.http.bean.transport.AddressBean;
import com.elvetor.allchinabuy.http.bean.transport.DeliveryListResBean;
import com.elvetor.allchinabuy.ui.activity.warehouse.CustomizedLogisticsActivity;

import java.util.ArrayList;

/**
 * Explains a route whose plan is made for the user's goods, and leads on to request it.
 */
public class CustomizedLogisticsDialog extends Dialog {

    public CustomizedLogisticsDialog(Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_remind_confirm);
        ((TextView) findViewById(R.id.tv_dialog_content)).setText(R.string.customized_logistics_tip);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * Titles the dialog with the route and makes "continue" open the request screen.
     */
    public void setJumpOnclickListener(DeliveryListResBean.DeliveryListBean route, AddressBean addressBean, ArrayList<TransportArrayBean> goodsList) {
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(route != null ? route.name : "");
        // A null route leaves the title empty. The dialog is dismissed before the request screen
        // is started from its own context.
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(v -> {
            dismiss();
            CustomizedLogisticsActivity.startActivity(getContext());
        });
    }
}
