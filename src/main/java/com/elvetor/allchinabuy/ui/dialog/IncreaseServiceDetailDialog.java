/*
 * Lists the value-added services of a parcel that are checked, each with its currency symbol and
 * total cost, under the detail title. A non-empty Prime saving tip shows in the shared tip line.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.content.Context;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.transport.JiaGuBean;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.NumberUtil;
import com.elvetor.module.core.LanguageManager;

import java.util.List;

/**
 * Lists the checked value-added services of a parcel with their costs, and the Prime saving tip.
 */
public class IncreaseServiceDetailDialog extends FeeDetailListDialog {

    public IncreaseServiceDetailDialog(Context context, List<JiaGuBean> serviceList, String primeSaveTip) {
        super(context, R.string.increase_service_detail_title, primeSaveTip);
        if (ArrayUtil.hasData(serviceList)) {
            for (JiaGuBean bean : serviceList) {
                // Services that are not checked get no row.
                if (bean.isCheck()) {
                    // The Chinese service name is shown when the app language is Chinese,
                    // otherwise the default name.
                    addRow(LanguageManager.isChinese() ? bean.getServiceCnName() : bean.getServiceName(),
                            bean.getCurrencySymbol() + NumberUtil.toCeilStringWith2Point(bean.getServiceTotalCostCurrency()));
                }
            }
        }
    }
}
