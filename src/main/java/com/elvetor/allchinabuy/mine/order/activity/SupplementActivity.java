package com.elvetor.allchinabuy.mine.order.activity;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Additional payment for a purchase order.
 */
public class SupplementActivity extends BaseSwipeBackActivity {
}
