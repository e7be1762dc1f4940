package com.elvetor.allchinabuy.mine.message.activity;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Reply screen for a customer service message, opened with the message JSON in the "data" extra.
 */
public class CustomerServiceMsgReplyActivity extends BaseSwipeBackActivity {
}
