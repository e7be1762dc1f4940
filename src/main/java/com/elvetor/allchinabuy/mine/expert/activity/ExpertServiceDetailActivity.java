package com.elvetor.allchinabuy.mine.expert.activity;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Expert service detail, opened with the trade number in the "data" extra.
 */
public class ExpertServiceDetailActivity extends BaseSwipeBackActivity {
}
