package com.elvetor.allchinabuy.ui.activity.service.post;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Shipping cost estimate.
 */
public class PostQueryActivity extends BaseSwipeBackActivity {
}
