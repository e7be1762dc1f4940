package com.elvetor.allchinabuy.pay.dhpay;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Card payment screen, named in the page table.
 */
public class dhPayActivity extends BaseSwipeBackActivity {
}
