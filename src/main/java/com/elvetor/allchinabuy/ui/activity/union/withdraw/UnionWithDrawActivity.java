/*
 * Reads the promoter's info from the intent and checks it before showing anything. It leaves with
 * a toast if the info or its distribution user is missing, and redirects to bank-type selection if
 * no card account is saved. Otherwise it shows the masked card and the balance. A tap on withdraw
 * sends the typed amount to UnionApi.applyUnionWithdraw. Success posts a balance-change event and
 * closes.
 */
package com.elvetor.allchinabuy.ui.activity.union.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.UnionApi;
import com.elvetor.allchinabuy.http.bean.user.UnionUserInfo;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.model.eventbean.UnionBalanceChangeEventBean;
import com.elvetor.allchinabuy.util.NumberUtil;
import com.elvetor.allchinabuy.util.PwdUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil3;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.ui.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Withdraws the promoter's balance (user_info) to the saved bank card. Without a saved card the
 * user is sent to the card steps instead.
 */
public class UnionWithDrawActivity extends BaseSwipeBackActivity {

    /**
     * Set once in onCreate from the intent; the later steps rely on the checks there having
     * passed.
     */
    private UnionUserInfo mUnionUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_withdraw);
        setFinishView(findViewById(R.id.rl_back));
        mUnionUserInfo = (UnionUserInfo) getIntent().getSerializableExtra(UnionBankTypeSelectActivity.KEY_USER_INFO);
        // The user info itself and its distributionUser are both needed, the latter for the
        // balance below.
        if (mUnionUserInfo == null || mUnionUserInfo.distributionUser == null) {
            ToastUtil3.show(R.string.data_fail);
            finish();
            return;
        }
        // A card with no account counts as no card, so the user goes to add one and this screen
        // closes.
        if (mUnionUserInfo.withdrawsInfo == null || StringUtil.isEmpty(mUnionUserInfo.withdrawsInfo.bankAccount)) {
            ToastUtil3.show(R.string.union_withdraw_add_card_first);
            startActivity(new Intent(this, UnionBankTypeSelectActivity.class).putExtra(UnionBankTypeSelectActivity.KEY_USER_INFO, mUnionUserInfo));
            finish();
            return;
        }
        UnionUserInfo.WithdrawsInfo card = mUnionUserInfo.withdrawsInfo;
        ((TextView) findViewById(R.id.tv_account)).setText(card.bankName + "(" + PwdUtil.toPreHideString(card.bankAccount, 4, 4) + ") " + card.userName);
        // Formatted once; the same string fills the amount field for "all", so the text sent
        // matches what is shown.
        String balance = NumberUtil.toCeilStringWith2Point(mUnionUserInfo.distributionUser.balance);
        ((TextView) findViewById(R.id.tv_balance)).setText(String.format(ResourceUtil.getString(R.string.union_withdraw_balance), balance, NumberUtil.toCeilStringWith2Point(card.transLowAmount)));
        EditText amountET = findViewById(R.id.et_amount);
        // Fills the field with the displayed balance string, which is sent unchanged if the user
        // then taps withdraw.
        findViewById(R.id.tv_all).setOnClickListener(v -> amountET.setText(balance));
        findViewById(R.id.tv_withdraw).setOnClickListener(v -> withdraw(amountET.getText().toString().trim()));
    }

    @Override
    public int statusBarColor() {
        return R.color.common_union_green;
    }

    private void withdraw(String amount) {
        // Only emptiness is checked here; the amount goes to the server as trimmed text, with no
        // numeric or minimum check in this code.
        if (StringUtil.isEmpty(amount)) {
            ToastUtil3.show(R.string.union_withdraw_amount);
            return;
        }
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // The returned withdraw number is not used; success only toasts, announces and closes.
        UnionApi.applyUnionWithdraw(amount, new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String withdrawNo) {
                ToastUtil3.show(R.string.union_withdraw_success);
                // Announces the balance change so screens holding the old balance can reload it.
                EventBus.getDefault().post(new UnionBalanceChangeEventBean());
                finish();
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil3.show(msg);
            }

            @Override
            public void onAfter(int code) {
                loadingDialog.dismiss();
            }
        }, UnionWithDrawActivity.class);
    }
}
