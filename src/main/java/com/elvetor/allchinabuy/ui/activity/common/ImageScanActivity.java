package com.elvetor.allchinabuy.ui.activity.common;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Full-screen viewer of the pictures in key_path_list.
 */
public class ImageScanActivity extends BaseSwipeBackActivity {
}
