package com.elvetor.allchinabuy.pay.activity;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Bank card payment screen; PayTagAdapter opens it for a result with the extra tradeNo.
 */
public class CartPayActivity extends BaseSwipeBackActivity {
}
