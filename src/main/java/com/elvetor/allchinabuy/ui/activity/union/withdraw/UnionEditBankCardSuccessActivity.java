/*
 * Confirms a saved bank card, showing the bank name when one is given and a masked account number.
 * The action bar and the Back key both return to UnionHomeActivity with FLAG_ACTIVITY_CLEAR_TOP,
 * while the withdraw button only closes this screen.
 */
package com.elvetor.allchinabuy.ui.activity.union.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.ui.activity.union.UnionHomeActivity;
import com.elvetor.allchinabuy.util.PwdUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.module.core.base.DdbBaseActivity;

public class UnionEditBankCardSuccessActivity extends DdbBaseActivity {

    public static final String KEY_BANK_NAME = "key_bank_name";
    public static final String KEY_BANK_CARD = "key_bank_card";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_union_edit_bank_card_success);
        initViews();
    }

    @Override
    public int statusBarColor() {
        return R.color.common_union_green;
    }

    private void initViews() {
        findViewById(R.id.common_action_bar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UnionEditBankCardSuccessActivity.this, UnionHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }
        });

        String bankName = getIntent().getStringExtra(KEY_BANK_NAME);
        String bankAccount = getIntent().getStringExtra(KEY_BANK_CARD);

        TextView accountTV = findViewById(R.id.tv_account);
        // When the bank name is empty, for example when no name extra is sent, only the masked
        // number in parentheses is shown. Both forms pass 4 and 4 to PwdUtil.
        if (StringUtil.isEmpty(bankName)) {
            accountTV.setText("(" + PwdUtil.toPreHideString(bankAccount, 4, 4) + ")");
        } else {
            accountTV.setText(bankName + "(" + PwdUtil.toPreHideString(bankAccount, 4, 4) + ")");
        }

        findViewById(R.id.tv_go_withdraw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the action bar and Back, this only finishes, returning to whatever screen
                // lies below.
                finish();
            }
        });
    }

    @Override
    public boolean onBackKeyPress() {
        // Handles Back the same way as the action bar and returns true after doing so.
        startActivity(new Intent(this, UnionHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
        return true;
    }
}
