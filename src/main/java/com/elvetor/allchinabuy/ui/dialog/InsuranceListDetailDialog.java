/*
 * Lists every insurance bought with a parcel and its premium, all in the one currency symbol the
 * caller passes.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.content.Context;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.transport.SettlementRequestNewBean;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.NumberUtil;

import java.util.ArrayList;

/**
 * Lists the insurances bought with a parcel and their premiums.
 */
public class InsuranceListDetailDialog extends FeeDetailListDialog {

    public InsuranceListDetailDialog(Context context, String currencySymbol, ArrayList<SettlementRequestNewBean.InsuranceList> insuranceList) {
        // A null tip hides the shared tip line.
        super(context, R.string.insurance_detail_title, null);
        if (ArrayUtil.hasData(insuranceList)) {
            for (SettlementRequestNewBean.InsuranceList insurance : insuranceList) {
                // Every insurance gets a row, including ones whose cost is zero.
                addRow(insurance.insuranceName, currencySymbol + NumberUtil.toCeilStringWith2Point(insurance.insuranceCost));
            }
        }
    }
}
