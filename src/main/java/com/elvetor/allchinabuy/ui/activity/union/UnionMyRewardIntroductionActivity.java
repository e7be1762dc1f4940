package com.elvetor.allchinabuy.ui.activity.union;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Explains the union balance and frozen reward.
 */
public class UnionMyRewardIntroductionActivity extends BaseSwipeBackActivity {
}
