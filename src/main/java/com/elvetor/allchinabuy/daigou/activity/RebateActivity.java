package com.elvetor.allchinabuy.daigou.activity;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Rebate shopping screen; opened from the union task list.
 */
public class RebateActivity extends BaseSwipeBackActivity {
}
