package com.elvetor.allchinabuy.base.activity;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Host screen type of BaseFragment.getBaseActivity().
 */
public class BaseActivity extends BaseSwipeBackActivity {
}
