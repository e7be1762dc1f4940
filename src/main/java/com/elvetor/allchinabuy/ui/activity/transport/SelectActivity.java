package com.elvetor.allchinabuy.ui.activity.transport;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Choice of the transfer declaration type.
 */
public class SelectActivity extends BaseSwipeBackActivity {
}
