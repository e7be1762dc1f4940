package com.elvetor.allchinabuy.ui.activity.main;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * App start guide.
 */
public class StartupAdvertisementActivity extends BaseSwipeBackActivity {
}
