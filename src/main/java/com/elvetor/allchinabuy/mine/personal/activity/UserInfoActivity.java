package com.elvetor.allchinabuy.mine.personal.activity;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Edits the user's profile.
 */
public class UserInfoActivity extends BaseSwipeBackActivity {
}
