/*
 * Describes each insurance a route offers, with its name and description text in one row each;
 * there is no tip line.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.content.Context;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.transport.DeliveryListResBean;
import com.elvetor.allchinabuy.util.ArrayUtil;

import java.util.List;

/**
 * Describes the insurances a route offers, one row per insurance.
 */
public class SettlementInsureDecribeDialog extends FeeDetailListDialog {

    public SettlementInsureDecribeDialog(Context context, List<DeliveryListResBean.DeliveryListBean.InsuranceBean> insuranceList) {
        super(context, R.string.insurance_describe_title, null);
        if (ArrayUtil.hasData(insuranceList)) {
            for (DeliveryListResBean.DeliveryListBean.InsuranceBean insurance : insuranceList) {
                addRow(insurance.insuranceName, insurance.description);
            }
        }
    }
}
