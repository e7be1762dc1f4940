package com.elvetor.allchinabuy.ui.activity.user;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Prime membership calculator.
 */
public class PrimeCalculatorActivity extends BaseSwipeBackActivity {
}
