package com.elvetor.allchinabuy.ui.activity.virtualgoods.recharge;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Detail of top-up goods.
 */
public class RechargeGoodsDetailActivity extends BaseSwipeBackActivity {
}
