package com.elvetor.allchinabuy.ui.activity.user;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Prime membership purchase.
 */
public class PrimeOpenActivity extends BaseSwipeBackActivity {
}
