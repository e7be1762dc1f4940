package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.transport.SettlementRequestNewBean;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.NumberUtil;

import java.util.ArrayList;

/**
 * Lists the insurances bought with a parcel and their premiums.
 */
public class InsuranceListDetailDialog extends Dialog {
    private final LinearLayout linContainer;

    public InsuranceListDetailDialog(Context context, String currencySymbol, ArrayList<SettlementRequestNewBean.InsuranceList> insuranceList) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_fee_detail_list);
        linContainer = findViewById(R.id.lin_container);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(R.string.insurance_detail_title);
        if (ArrayUtil.hasData(insuranceList)) {
            for (SettlementRequestNewBean.InsuranceList insurance : insuranceList) {
                addRow(insurance.insuranceName, currencySymbol + NumberUtil.toCeilStringWith2Point(insurance.insuranceCost));
            }
        }
        findViewById(R.id.tv_dialog_tip).setVisibility(View.GONE);
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(v -> dismiss());
    }

    private void addRow(String name, String value) {
        View row = LayoutInflater.from(getContext()).inflate(R.layout.item_fee_detail_row, linContainer, false);
        ((TextView) row.findViewById(R.id.tv_name)).setText(name);
        ((TextView) row.findViewById(R.id.tv_value)).setText(value);
        linContainer.addView(row);
    }
}
