package com.elvetor.allchinabuy.guidance;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Guide to the expert sorting and packing service.
 */
public class NewGuideActivity extends BaseSwipeBackActivity {
}
