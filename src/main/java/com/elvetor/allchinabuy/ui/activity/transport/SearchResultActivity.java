package com.elvetor.allchinabuy.ui.activity.transport;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Shopping transfer search results.
 */
public class SearchResultActivity extends BaseSwipeBackActivity {
}
