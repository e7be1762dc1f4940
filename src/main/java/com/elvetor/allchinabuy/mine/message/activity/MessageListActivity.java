package com.elvetor.allchinabuy.mine.message.activity;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Messages of one type, opened with the type id under TYPE_ID.
 */
public class MessageListActivity extends BaseSwipeBackActivity {
    public static final String TYPE_ID = "type_id";
}
