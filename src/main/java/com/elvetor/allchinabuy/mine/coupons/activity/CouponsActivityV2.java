package com.elvetor.allchinabuy.mine.coupons.activity;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Coupon screen, opened from station letters.
 */
public class CouponsActivityV2 extends BaseSwipeBackActivity {
}
