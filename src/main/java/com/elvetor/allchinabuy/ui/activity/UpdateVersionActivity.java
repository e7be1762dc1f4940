package com.elvetor.allchinabuy.ui.activity;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * App update.
 */
public class UpdateVersionActivity extends BaseSwipeBackActivity {
}
