package com.elvetor.allchinabuy.mine.message.activity;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * The user's message types.
 */
public class MyMessageTypeListActivity extends BaseSwipeBackActivity {
}
