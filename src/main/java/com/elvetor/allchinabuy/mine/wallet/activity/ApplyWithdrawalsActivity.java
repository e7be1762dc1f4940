/*
 * Loads the withdrawable top-up records, picks one, and lets the user withdraw part or all of its
 * withdrawable money. The chosen record is kept in mRecord. The all-money button, the apply
 * button's enabled state and apply() all read it. The amount is checked against the record's
 * canWithDrawMoney before PayApi.applyWithdrawals is sent, and success swaps the form for the
 * success panel.
 */
package com.elvetor.allchinabuy.mine.wallet.activity;

import android.os.Bundle;
import android.view.View;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.databinding.ActivityApplyWithdrawalsBinding;
import com.elvetor.allchinabuy.http.api.PayApi;
import com.elvetor.allchinabuy.http.bean.user.ApplyWithDrawalsReqBean;
import com.elvetor.allchinabuy.http.bean.user.WithdrawalsListBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.NumberUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.allchinabuy.utils.EditTextUtils;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.utils.DataUtils;

/**
 * Withdrawal request for the money of one top-up (extra serialNo, the record a withdrawable list
 * hands on; without it the first withdrawable record): its withdrawable amount, an amount or all
 * of it, apply, success.
 */
public class ApplyWithdrawalsActivity extends BaseSwipeBackActivity {

    public static final String SERIAL_NO = "serialNo";
    private ActivityApplyWithdrawalsBinding binding;
    /**
     * Null until the list has loaded and a record matched; it stays null after an error or when
     * nothing matches.
     */
    private WithdrawalsListBean.MoneyRecordItemBean mRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityApplyWithdrawalsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setFinishView(binding.actionbar.getBackView());
        // Caps the amount box at 99999.99 through EditTextUtils.setEditMoneyFilter.
        EditTextUtils.setEditMoneyFilter(binding.editApplyMoney, 99999.99);
        binding.tvApplyForAllMoney.setOnClickListener(v -> {
            if (mRecord != null) {
                // Fills the box with the record's full withdrawable amount; before a record is
                // loaded the tap does nothing.
                binding.editApplyMoney.setText(DataUtils.formalFloat(mRecord.canWithDrawMoney));
            }
        });
        binding.tvApply.setOnClickListener(v -> apply());
        PayApi.getWithdrawalsList(new HttpBaseResponseCallback<WithdrawalsListBean>() {
            @Override
            public void onSuccess(WithdrawalsListBean data) {
                String serialNo = getIntent().getStringExtra(SERIAL_NO);
                // Stops at the first match because the loop condition ends once mRecord is set.
                // With serialNo "B" and records A, B, C it picks B; with no extra it picks A.
                for (int i = 0; data != null && i < ArrayUtil.size(data.list) && mRecord == null; i++) {
                    // A serialNo that matches no record leaves mRecord null, which shows the none
                    // text and disables apply.
                    if (serialNo == null || serialNo.equals(data.list.get(i).serialNo)) {
                        mRecord = data.list.get(i);
                    }
                }
                binding.tvWalletCanWithdrawals.setText(mRecord == null ? getString(R.string.withdrawals_none)
                        : getString(R.string.withdrawals_usable, DataUtils.formalFloat(mRecord.canWithDrawMoney)));
                // The button is enabled only once a record has been found.
                binding.tvApply.setEnabled(mRecord != null);
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, ApplyWithdrawalsActivity.class);
    }

    private void apply() {
        // Empty or unparseable input becomes 0, which the next check rejects.
        double money = NumberUtil.parseToDouble(binding.editApplyMoney.getText().toString(), 0);
        // Accepted amounts are above 0 and up to canWithDrawMoney inclusive. With 50.00 available,
        // 50 passes, while 0 or 50.01 show the error naming 50.00.
        if (money <= 0 || money > mRecord.canWithDrawMoney) {
            binding.tvEnterErrorRemind.setText(getString(R.string.withdrawals_amount_error, DataUtils.formalFloat(mRecord.canWithDrawMoney)));
            binding.tvEnterErrorRemind.setVisibility(View.VISIBLE);
            return;
        }
        binding.tvEnterErrorRemind.setVisibility(View.GONE);
        // The amount goes out as the formatted text of the parsed value; the four trailing nulls
        // fill the other request fields.
        PayApi.applyWithdrawals(new ApplyWithDrawalsReqBean(mRecord.serialNo, DataUtils.formalFloat(money), null, null, null, null),
                new HttpBaseResponseCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // On success the screen stays open and shows only the success panel.
                        binding.relContent.setVisibility(View.GONE);
                        binding.linSuccess.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        ToastUtil.show(msg);
                    }
                }, ApplyWithdrawalsActivity.class);
    }
}
