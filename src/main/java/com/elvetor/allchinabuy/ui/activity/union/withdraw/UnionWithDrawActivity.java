package com.elvetor.allchinabuy.ui.activity.union.withdraw;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Union withdrawal screen; callers pass the UnionUserInfo as user_info.
 */
public class UnionWithDrawActivity extends BaseSwipeBackActivity {
}
