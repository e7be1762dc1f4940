package com.elvetor.allchinabuy.ui.activity.user.point;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Points record screen; opened from the points screen.
 */
public class PointRecordActivity extends BaseSwipeBackActivity {
}
