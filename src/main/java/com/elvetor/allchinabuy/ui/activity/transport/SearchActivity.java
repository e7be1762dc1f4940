package com.elvetor.allchinabuy.ui.activity.transport;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Shopping transfer search.
 */
public class SearchActivity extends BaseSwipeBackActivity {
}
