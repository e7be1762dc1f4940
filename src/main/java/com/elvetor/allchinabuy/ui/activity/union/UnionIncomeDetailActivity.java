package com.elvetor.allchinabuy.ui.activity.union;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Income detail screen of the union.
 */
public class UnionIncomeDetailActivity extends BaseSwipeBackActivity {
}
