package com.elvetor.allchinabuy.ui.activity.user.point;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Posts waiting to be shared, opened for a result with the extra shareDatas.
 */
public class WaitSharePostActivity extends BaseSwipeBackActivity {
}
