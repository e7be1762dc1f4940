/*
 * Inflates the view-binding layout and makes the action bar's back view close the screen; nothing
 * else is loaded or bound.
 */
package com.elvetor.allchinabuy.ui.activity.order;

import android.os.Bundle;

import com.elvetor.allchinabuy.databinding.ActivityConfirmOrderInfoBinding;
import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Information confirmation of an order.
 */
public class ConfirmOrderInfoActivity extends BaseSwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityConfirmOrderInfoBinding binding = ActivityConfirmOrderInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setFinishView(binding.actionBar.getBackView());
    }
}
