package com.elvetor.allchinabuy.daigou.activity;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Purchase-agent goods page on the web.
 */
public class DaigouHomeActivity extends BaseSwipeBackActivity {
}
