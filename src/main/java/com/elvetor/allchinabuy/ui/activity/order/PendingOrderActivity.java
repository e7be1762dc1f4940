package com.elvetor.allchinabuy.ui.activity.order;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Orders waiting for the user's action.
 */
public class PendingOrderActivity extends BaseSwipeBackActivity {
}
