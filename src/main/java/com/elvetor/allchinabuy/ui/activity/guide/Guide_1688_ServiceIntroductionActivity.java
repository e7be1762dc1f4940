package com.elvetor.allchinabuy.ui.activity.guide;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Wholesale guide service introduction.
 */
public class Guide_1688_ServiceIntroductionActivity extends BaseSwipeBackActivity {
}
