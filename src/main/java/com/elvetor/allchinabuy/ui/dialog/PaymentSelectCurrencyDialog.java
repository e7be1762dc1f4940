/*
 * Lets the user pick the currency of a payment method. The chips of PaymentCurrencySelectView mark
 * the chosen bean through its isSelected flag, and "sure" reads that flag from the same list to
 * find the bean it hands to the callback.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.pay.PaymentCurrencyCodeBean;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.allchinabuy.view.PaymentCurrencySelectView;

import java.util.List;

/**
 * Currency choice of a payment method. The chips mark the chosen bean as selected, and "sure"
 * hands that bean to the callback.
 */
public class PaymentSelectCurrencyDialog extends Dialog {

    public interface CurrencySelectCallback {
        void sureClick(PaymentCurrencyCodeBean currencyType);
    }

    public PaymentSelectCurrencyDialog(Context context, List<PaymentCurrencyCodeBean> currencyList, CurrencySelectCallback callback) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_payment_select_currency);
        // The view gets the list itself, so the beans it marks are the same ones the sure button
        // checks.
        PaymentCurrencySelectView selectView = new PaymentCurrencySelectView(context, context.getString(R.string.payment_select_currency), currencyList);
        selectView.initItems(context);
        ((TextView) findViewById(R.id.tv_title)).setText(selectView.getTitle());
        ((ViewGroup) findViewById(R.id.fl_currency)).addView(selectView);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // The first bean marked selected wins; the dialog closes before the callback runs.
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            for (PaymentCurrencyCodeBean bean : currencyList) {
                if (bean.isSelected) {
                    dismiss();
                    callback.sureClick(bean);
                    return;
                }
            }
            // With no currency chosen, the prompt shows and the dialog stays open.
            ToastUtil.show(R.string.payment_select_currency);
        });
    }
}
