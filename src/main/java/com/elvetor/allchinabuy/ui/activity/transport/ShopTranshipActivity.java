package com.elvetor.allchinabuy.ui.activity.transport;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Shopping transfer home.
 */
public class ShopTranshipActivity extends BaseSwipeBackActivity {
}
