package com.elvetor.allchinabuy.login.activity;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Password recovery.
 */
public class PasswordRetrieveAty extends BaseSwipeBackActivity {
}
