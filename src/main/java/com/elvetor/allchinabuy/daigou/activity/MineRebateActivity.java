package com.elvetor.allchinabuy.daigou.activity;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * The user's rebates.
 */
public class MineRebateActivity extends BaseSwipeBackActivity {
}
