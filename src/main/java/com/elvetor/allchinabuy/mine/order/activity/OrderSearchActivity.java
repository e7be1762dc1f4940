package com.elvetor.allchinabuy.mine.order.activity;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Order search results.
 */
public class OrderSearchActivity extends BaseSwipeBackActivity {
}
