package com.elvetor.allchinabuy.mine.wallet.activity;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Offline remittance form, opened for a result with the extra offline_remittance_way.
 */
public class RemittanceFillInfoActivity extends BaseSwipeBackActivity {
}
