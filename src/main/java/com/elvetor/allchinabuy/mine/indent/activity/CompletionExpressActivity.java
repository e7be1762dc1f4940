/*
 * Inflates its layout through view binding and registers the back image with setFinishView; no
 * other view is wired.
 */
package com.elvetor.allchinabuy.mine.indent.activity;

import android.os.Bundle;

import com.elvetor.allchinabuy.databinding.ActivityCompletionExpressBinding;
import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Changes the tracking of a shopping transfer order.
 */
public class CompletionExpressActivity extends BaseSwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompletionExpressBinding binding = ActivityCompletionExpressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setFinishView(binding.imgBack);
    }
}
