package com.elvetor.allchinabuy.ui.activity.guide;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Wholesale guide home.
 */
public class Guide_1688_HomeActivity extends BaseSwipeBackActivity {
}
