package com.elvetor.allchinabuy.ui.activity.transport;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Goods detail for shopping transfer.
 */
public class TransportGoodsDetailsActivity extends BaseSwipeBackActivity {
}
