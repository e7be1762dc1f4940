package com.elvetor.allchinabuy.ui.activity.daigou;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Combined search results.
 */
public class DaigouSearchResultActivity extends BaseSwipeBackActivity {
}
