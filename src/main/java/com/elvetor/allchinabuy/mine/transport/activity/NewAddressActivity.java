package com.elvetor.allchinabuy.mine.transport.activity;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Edits a delivery address.
 */
public class NewAddressActivity extends BaseSwipeBackActivity {
}
