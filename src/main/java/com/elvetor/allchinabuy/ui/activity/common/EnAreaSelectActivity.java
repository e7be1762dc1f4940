package com.elvetor.allchinabuy.ui.activity.common;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Area picker, opened for a result that carries an AreaBean under the extra data.
 */
public class EnAreaSelectActivity extends BaseSwipeBackActivity {
}
