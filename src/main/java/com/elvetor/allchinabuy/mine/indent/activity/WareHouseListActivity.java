package com.elvetor.allchinabuy.mine.indent.activity;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Choice of the warehouse to send to or from.
 */
public class WareHouseListActivity extends BaseSwipeBackActivity {
}
