package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.order.OrderPkgDetailBean;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.NumberUtil;
import com.elvetor.allchinabuy.util.StringUtil;

import java.util.List;

/**
 * Lists the services charged on one order item, with the order's notice about them.
 */
public class AddServiceDialog extends Dialog {
    private final LinearLayout linContainer;

    public AddServiceDialog(Context context, String currencySymbol, List<OrderPkgDetailBean.NewItemsBean.ItemDatasBean.ItemAddServiceBean> serviceList,
                            String orderState, String notice) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_fee_detail_list);
        linContainer = findViewById(R.id.lin_container);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(R.string.order_add_service_title);
        if (ArrayUtil.hasData(serviceList)) {
            for (OrderPkgDetailBean.NewItemsBean.ItemDatasBean.ItemAddServiceBean service : serviceList) {
                addRow(service.serviceName + " ×" + service.quantity, currencySymbol + NumberUtil.toCeilStringWith2Point(service.realTotalAmount));
            }
        }
        TextView tvTip = findViewById(R.id.tv_dialog_tip);
        tvTip.setVisibility(StringUtil.isEmpty(notice) ? View.GONE : View.VISIBLE);
        tvTip.setText(notice);
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(v -> dismiss());
    }

    private void addRow(String name, String value) {
        View row = LayoutInflater.from(getContext()).inflate(R.layout.item_fee_detail_row, linContainer, false);
        ((TextView) row.findViewById(R.id.tv_name)).setText(name);
        ((TextView) row.findViewById(R.id.tv_value)).setText(value);
        linContainer.addView(row);
    }
}
