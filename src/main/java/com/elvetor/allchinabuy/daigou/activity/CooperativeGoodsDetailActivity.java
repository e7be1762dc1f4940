package com.elvetor.allchinabuy.daigou.activity;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Detail of goods sold by the platform or a partner.
 */
public class CooperativeGoodsDetailActivity extends BaseSwipeBackActivity {
}
