package com.elvetor.allchinabuy.ui.activity.transport;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * The user's shipping list.
 */
public class TransportListingActivity extends BaseSwipeBackActivity {
}
