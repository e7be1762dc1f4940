package com.elvetor.allchinabuy.ui.activity.daigou;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Home page of a rebate shop.
 */
public class RebateShopIndexActivity extends BaseSwipeBackActivity {
}
