/*
 * Shows the confirmation screen after a bank transfer remittance is submitted. The return button
 * closes it. The description is replaced with a specific reminder only when the launching intent
 * carries IN_TYPE_KEY set to exactly IN_TYPE_VALUE, which BankXtTransferActivity sends after a
 * successful form submit; otherwise the layout's own text stays.
 */
package com.elvetor.allchinabuy.pay.activity;

import android.view.View;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.module.core.base.SuperBuyBaseActivity;

public class BankTransferSuccessActivity extends SuperBuyBaseActivity {

    /**
     * Extra key and the one value that switches the description; any other value, or no extra at
     * all, leaves the layout's default description text in place.
     */
    public static String IN_TYPE_KEY = "in_type_key";
    public static String IN_TYPE_VALUE = "bank_xt_transfer_activity";

    private TextView mTvDec;

    @Override
    protected int setView() {
        return R.layout.activity_bank_transfer_success;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mTitleBar.setTitleText(ResourceUtil.getString(R.string.bank_transfer_remittance));
        mTvDec = findViewById(R.id.tv_success_dec);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.btn_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the extra is absent, and the emptiness check skips the
        // comparison in that case.
        String type = getIntent().getStringExtra(IN_TYPE_KEY);
        if (!StringUtil.isEmpty(type)) {
            if (IN_TYPE_VALUE.equals(type)) {
                mTvDec.setText(ResourceUtil.getString(R.string.bank_transfer_submit_success_remind_xt));
            }
        }
    }

}
