package com.elvetor.allchinabuy.ui.activity.expertBuy;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Expert buying introduction.
 */
public class ExpertBuyActivity extends BaseSwipeBackActivity {
}
