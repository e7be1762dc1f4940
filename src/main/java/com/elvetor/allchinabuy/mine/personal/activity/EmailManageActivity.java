package com.elvetor.allchinabuy.mine.personal.activity;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Email management screen; callers may pass key_boolean_auto_active.
 */
public class EmailManageActivity extends BaseSwipeBackActivity {
}
