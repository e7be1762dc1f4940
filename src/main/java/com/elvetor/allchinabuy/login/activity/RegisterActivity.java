/*
 * Shows the registration layout through view binding and registers the action bar's back view with
 * setFinishView; nothing else on the screen is wired.
 */
package com.elvetor.allchinabuy.login.activity;

import android.os.Bundle;

import com.elvetor.allchinabuy.databinding.ActivityRegisterBinding;
import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Registration.
 */
public class RegisterActivity extends BaseSwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRegisterBinding binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setFinishView(binding.actionbar.getBackView());
    }
}
