package com.elvetor.allchinabuy.mine.setting;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * System settings.
 */
public class SettingActivity extends BaseSwipeBackActivity {
}
