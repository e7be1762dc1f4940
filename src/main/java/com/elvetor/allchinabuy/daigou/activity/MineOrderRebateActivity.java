package com.elvetor.allchinabuy.daigou.activity;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Detail of one rebate.
 */
public class MineOrderRebateActivity extends BaseSwipeBackActivity {
}
