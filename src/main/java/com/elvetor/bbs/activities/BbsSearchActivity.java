package com.elvetor.bbs.activities;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Community search.
 */
public class BbsSearchActivity extends BaseSwipeBackActivity {
}
