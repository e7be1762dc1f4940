/*
 * Confirmation screen shown after a split. Each of its two buttons opens OrderActivity with a
 * "which" extra and then finishes this screen, so going back from the order list skips it. The
 * action bar's back view also closes it.
 */
package com.elvetor.allchinabuy.ui.activity.order.split;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.mine.order.activity.OrderActivity;
import com.elvetor.module.core.base.DdbBaseActivity;
import com.elvetor.module.core.ui.widget.CommonActionBar;

public class OrderSplitSuccessActivity extends DdbBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_split_success);
        initViews();
    }

    private void initViews() {
        CommonActionBar actionBar = (CommonActionBar) findViewById(R.id.common_action_bar);
        setFinishView(actionBar.getBackView());

        findViewById(R.id.tv_go_pending).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the order list with "which" set to "transport".
                startActivity(new Intent(OrderSplitSuccessActivity.this, OrderActivity.class).putExtra("which", "transport"));
                finish();
            }
        });

        findViewById(R.id.tv_go_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the order list with "which" set to "all".
                startActivity(new Intent(OrderSplitSuccessActivity.this, OrderActivity.class).putExtra("which", "all"));
                finish();
            }
        });
    }
}
