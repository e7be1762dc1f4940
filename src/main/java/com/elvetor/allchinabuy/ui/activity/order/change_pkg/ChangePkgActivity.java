package com.elvetor.allchinabuy.ui.activity.order.change_pkg;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Changes the packing of goods.
 */
public class ChangePkgActivity extends BaseSwipeBackActivity {
}
