package com.elvetor.allchinabuy.mine.order.activity;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Goods list of the expert sorting and packing service.
 */
public class DeliveryGoodsListActivity extends BaseSwipeBackActivity {
}
