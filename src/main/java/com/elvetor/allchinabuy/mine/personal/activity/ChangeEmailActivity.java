package com.elvetor.allchinabuy.mine.personal.activity;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Changes the user's email.
 */
public class ChangeEmailActivity extends BaseSwipeBackActivity {
}
