package com.elvetor.allchinabuy.ui.activity.express;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Completes parcel tracking from shop orders.
 */
public class ExpressAutoSupplementWebViewActivity extends BaseSwipeBackActivity {
}
