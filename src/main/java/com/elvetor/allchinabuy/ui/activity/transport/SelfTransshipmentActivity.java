package com.elvetor.allchinabuy.ui.activity.transport;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Parcel transfer.
 */
public class SelfTransshipmentActivity extends BaseSwipeBackActivity {
}
