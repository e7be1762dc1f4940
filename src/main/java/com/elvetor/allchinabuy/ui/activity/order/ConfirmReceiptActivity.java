package com.elvetor.allchinabuy.ui.activity.order;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Confirms the receipt of a parcel.
 */
public class ConfirmReceiptActivity extends BaseSwipeBackActivity {
}
