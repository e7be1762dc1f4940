package com.elvetor.allchinabuy.ui.activity.warehouse;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Parcels waiting for a supplementary payment.
 */
public class WaitingSupplementPkgActivity extends BaseSwipeBackActivity {
}
