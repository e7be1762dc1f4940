package com.elvetor.allchinabuy.ui.activity.transport;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Shop orders and cart for shopping transfer.
 */
public class TaobaoCarOrderActivity extends BaseSwipeBackActivity {
}
