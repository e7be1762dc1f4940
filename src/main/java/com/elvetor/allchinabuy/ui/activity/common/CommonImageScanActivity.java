package com.elvetor.allchinabuy.ui.activity.common;

import android.os.Bundle;

import com.elvetor.allchinabuy.databinding.ActivityCommonImageScanBinding;
import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Shows pictures full screen.
 */
public class CommonImageScanActivity extends BaseSwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCommonImageScanBinding binding = ActivityCommonImageScanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setFinishView(binding.commonActionBar.getBackView());
    }
}
