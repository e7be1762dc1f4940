package com.elvetor.allchinabuy.ui.activity.union;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Union settings screen.
 */
public class UnionManagerActivity extends BaseSwipeBackActivity {
}
