package com.elvetor.allchinabuy.ui.activity.saleafter;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * International tracking of a parcel (expressNo, deliveryName, key, consignee, phone, address).
 */
public class InternationalExpressDetailsActivity extends BaseSwipeBackActivity {
}
