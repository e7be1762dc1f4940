package com.elvetor.allchinabuy.ui.activity.order;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Buys the detailed photo service for cart goods.
 */
public class EditFinePhotoActivity extends BaseSwipeBackActivity {
}
