package com.elvetor.bbs.activities;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Community personal center.
 */
public class BbsPersonalCenterActivity extends BaseSwipeBackActivity {
}
