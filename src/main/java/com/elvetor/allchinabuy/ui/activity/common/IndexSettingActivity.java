package com.elvetor.allchinabuy.ui.activity.common;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Home page settings.
 */
public class IndexSettingActivity extends BaseSwipeBackActivity {
}
