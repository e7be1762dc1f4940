package com.elvetor.bbs.activities;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Community post detail.
 */
public class BbsPostDetailActivity extends BaseSwipeBackActivity {
}
