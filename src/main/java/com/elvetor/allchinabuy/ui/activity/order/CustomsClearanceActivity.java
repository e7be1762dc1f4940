package com.elvetor.allchinabuy.ui.activity.order;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Customs clearance of the parcel given as packageNo.
 */
public class CustomsClearanceActivity extends BaseSwipeBackActivity {
}
