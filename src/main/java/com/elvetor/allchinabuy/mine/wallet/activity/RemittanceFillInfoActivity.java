/*
 * Collects the details of an offline bank remittance and submits them with
 * PayApi.offlineRemittancePayForm. The way read from the Intent pre-fills the currency for a
 * Chinese bank and is sent as text. commit() refuses to submit while any required field is blank.
 * Only a successful submit finishes the screen with RESULT_OK.
 */
package com.elvetor.allchinabuy.mine.wallet.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.PayApi;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.ui.widget.CommonActionBar;

/**
 * Offline remittance form, opened for a result with the extra offline_remittance_way (0 overseas,
 * 1 Chinese bank, sent as the pay type). Every field but the reference number is needed; once the
 * form is taken the screen answers RESULT_OK.
 */
public class RemittanceFillInfoActivity extends BaseSwipeBackActivity {

    /**
     * Falls back to OVERSEAS when the Intent has no way extra.
     */
    private int mWay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remittance_fill_info);
        setFinishView(((CommonActionBar) findViewById(R.id.actionbar)).getBackView());
        mWay = getIntent().getIntExtra(OfflineRemittanceActivity.OFFLINE_REMITTANCE_WAY, OfflineRemittanceActivity.OVERSEAS);
        if (mWay == OfflineRemittanceActivity.CHINESE_BANK) {
            ((TextView) findViewById(R.id.edit_currency)).setText("CNY");
        }
        findViewById(R.id.tv_commit).setOnClickListener(v -> commit());
    }

    /**
     * The text is trimmed, so a field of spaces only counts as empty.
     */
    private String text(int id) {
        return ((TextView) findViewById(id)).getText().toString().trim();
    }

    private void commit() {
        // Six fields are required; the overseas order number is not in the list and may be blank.
        // The first blank field stops the submit with a single toast.
        for (int id : new int[]{R.id.edit_full_name, R.id.edit_bank, R.id.edit_account, R.id.edit_currency, R.id.edit_money, R.id.edit_pay_time}) {
            if (StringUtil.isEmpty(text(id))) {
                ToastUtil.show(R.string.remittance_fill_all);
                return;
            }
        }
        // The currency is sent upper-cased, so "usd" goes as "USD". The way goes as "0" or "1";
        // the leading "1" and the two nulls are the same on every call.
        PayApi.offlineRemittancePayForm("1", null, null, text(R.id.edit_pay_time), String.valueOf(mWay),
                text(R.id.edit_money), text(R.id.edit_currency).toUpperCase(), text(R.id.edit_overseas_order_no),
                text(R.id.edit_full_name), text(R.id.edit_account), text(R.id.edit_bank), new HttpBaseResponseCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Only this path sets a result; leaving by back keeps the default one.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(String msg, int code) {
                        ToastUtil.show(msg);
                    }
                }, RemittanceFillInfoActivity.class);
    }
}
