package com.elvetor.allchinabuy.ui.activity.warehouse;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Settlement of the goods picked for shipping.
 */
public class SettlementNewActivity extends BaseSwipeBackActivity {
}
