package com.elvetor.allchinabuy.ui.activity.business;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Business services home.
 */
public class BusinessServiceActivity extends BaseSwipeBackActivity {
}
