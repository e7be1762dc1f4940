package com.elvetor.allchinabuy.ui.activity.transport;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Buys the detailed photo service.
 */
public class BuyFinePhotoServiceActivity extends BaseSwipeBackActivity {
}
