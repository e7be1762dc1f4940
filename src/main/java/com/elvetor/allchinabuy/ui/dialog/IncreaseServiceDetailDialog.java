package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.transport.JiaGuBean;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.NumberUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.module.core.LanguageManager;

import java.util.List;

/**
 * Lists the checked value-added services of a parcel with their costs, and the Prime saving tip.
 */
public class IncreaseServiceDetailDialog extends Dialog {
    private final LinearLayout linContainer;

    public IncreaseServiceDetailDialog(Context context, List<JiaGuBean> serviceList, String primeSaveTip) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_fee_detail_list);
        linContainer = findViewById(R.id.lin_container);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(R.string.increase_service_detail_title);
        if (ArrayUtil.hasData(serviceList)) {
            for (JiaGuBean bean : serviceList) {
                if (bean.isCheck()) {
                    addRow(LanguageManager.isChinese() ? bean.getServiceCnName() : bean.getServiceName(),
                            bean.getCurrencySymbol() + NumberUtil.toCeilStringWith2Point(bean.getServiceTotalCostCurrency()));
                }
            }
        }
        TextView tvTip = findViewById(R.id.tv_dialog_tip);
        tvTip.setVisibility(StringUtil.isEmpty(primeSaveTip) ? View.GONE : View.VISIBLE);
        tvTip.setText(primeSaveTip);
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(v -> dismiss());
    }

    private void addRow(String name, String value) {
        View row = LayoutInflater.from(getContext()).inflate(R.layout.item_fee_detail_row, linContainer, false);
        ((TextView) row.findViewById(R.id.tv_name)).setText(name);
        ((TextView) row.findViewById(R.id.tv_value)).setText(value);
        linContainer.addView(row);
    }
}
