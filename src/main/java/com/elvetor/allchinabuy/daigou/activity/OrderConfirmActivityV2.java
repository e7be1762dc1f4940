package com.elvetor.allchinabuy.daigou.activity;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Order confirmation of the shopping cart.
 */
public class OrderConfirmActivityV2 extends BaseSwipeBackActivity {
}
