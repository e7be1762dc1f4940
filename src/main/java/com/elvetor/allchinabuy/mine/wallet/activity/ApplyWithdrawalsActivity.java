package com.elvetor.allchinabuy.mine.wallet.activity;

import android.os.Bundle;

import com.elvetor.allchinabuy.databinding.ActivityApplyWithdrawalsBinding;
import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Withdrawal request.
 */
public class ApplyWithdrawalsActivity extends BaseSwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityApplyWithdrawalsBinding binding = ActivityApplyWithdrawalsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setFinishView(binding.actionbar.getBackView());
    }
}
