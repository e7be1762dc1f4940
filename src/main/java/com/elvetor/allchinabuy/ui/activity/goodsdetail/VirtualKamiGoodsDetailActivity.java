package com.elvetor.allchinabuy.ui.activity.goodsdetail;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Detail of card-code (virtual) goods.
 */
public class VirtualKamiGoodsDetailActivity extends BaseSwipeBackActivity {
}
