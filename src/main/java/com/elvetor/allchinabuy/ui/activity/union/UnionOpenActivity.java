package com.elvetor.allchinabuy.ui.activity.union;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Union application screen; callers pass key_is_group and key_email.
 */
public class UnionOpenActivity extends BaseSwipeBackActivity {
}
