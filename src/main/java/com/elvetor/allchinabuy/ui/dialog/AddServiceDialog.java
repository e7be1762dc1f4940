/*
 * Fills a fee-detail list dialog, titled with the add-service string and showing the notice, with
 * one row per charged service.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.content.Context;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.order.OrderPkgDetailBean;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.NumberUtil;

import java.util.List;

/**
 * Lists the services charged on one order item, with the order's notice about them.
 */
public class AddServiceDialog extends FeeDetailListDialog {

    public AddServiceDialog(Context context, String currencySymbol, List<OrderPkgDetailBean.NewItemsBean.ItemDatasBean.ItemAddServiceBean> serviceList,
                            String orderState, String notice) {
        super(context, R.string.order_add_service_title, notice);
        // A null or empty list adds no rows, leaving only the title and the notice.
        if (ArrayUtil.hasData(serviceList)) {
            for (OrderPkgDetailBean.NewItemsBean.ItemDatasBean.ItemAddServiceBean service : serviceList) {
                // The left side is the name and quantity, so a service with quantity 2 reads "name
                // ×2". The right side is the currency symbol followed by realTotalAmount formatted
                // by toCeilStringWith2Point.
                addRow(service.serviceName + " ×" + service.quantity, currencySymbol + NumberUtil.toCeilStringWith2Point(service.realTotalAmount));
            }
        }
    }
}
