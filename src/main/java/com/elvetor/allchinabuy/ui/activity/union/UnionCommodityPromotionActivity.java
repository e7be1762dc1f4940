package com.elvetor.allchinabuy.ui.activity.union;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Goods promotion screen of the union.
 */
public class UnionCommodityPromotionActivity extends BaseSwipeBackActivity {
}
