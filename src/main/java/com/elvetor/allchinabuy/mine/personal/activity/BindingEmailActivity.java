package com.elvetor.allchinabuy.mine.personal.activity;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Binds an email to the account; opened when a recharge needs one.
 */
public class BindingEmailActivity extends BaseSwipeBackActivity {
}
