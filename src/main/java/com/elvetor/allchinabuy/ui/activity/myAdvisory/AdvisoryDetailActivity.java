package com.elvetor.allchinabuy.ui.activity.myAdvisory;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Advisory thread about an order, parcel or goods (orderId, aboutType, subType).
 */
public class AdvisoryDetailActivity extends BaseSwipeBackActivity {
}
