package com.elvetor.allchinabuy.login.activity;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Binds accounts to the user.
 */
public class BindingActivity extends BaseSwipeBackActivity {
}
