package com.elvetor.allchinabuy.ui.activity.user;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Member center.
 */
public class MemberCenterActivity extends BaseSwipeBackActivity {
}
