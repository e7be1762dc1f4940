package com.elvetor.allchinabuy.ui.activity.service.law;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Legal service introduction.
 */
public class LawServiceActivity extends BaseSwipeBackActivity {
}
