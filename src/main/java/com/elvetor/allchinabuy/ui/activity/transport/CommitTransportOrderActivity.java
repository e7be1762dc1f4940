/*
 * Shows the transfer order layout through view binding and wires only its back button. No data is
 * loaded or sent, and nothing is read from the intent.
 */
package com.elvetor.allchinabuy.ui.activity.transport;

import android.os.Bundle;

import com.elvetor.allchinabuy.databinding.ActivityCommitTransportOrderBinding;
import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Submits a shopping transfer order.
 */
public class CommitTransportOrderActivity extends BaseSwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCommitTransportOrderBinding binding = ActivityCommitTransportOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setFinishView(binding.ivBack);
    }
}
