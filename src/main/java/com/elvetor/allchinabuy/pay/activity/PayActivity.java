package com.elvetor.allchinabuy.pay.activity;

import android.content.Intent;
import android.os.Bundle;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Cashier for a trade number, opened with the extras invoice (the trade number) and from (the
 * source code that PaySuccessActivity shows its variant by). A payment SDK that reports success
 * reaches the open cashier through getInstance().
 */
public class PayActivity extends BaseSwipeBackActivity {

    /**
     * The cashier on screen, or null when none is open.
     */
    private static PayActivity sInstance;

    public static PayActivity getInstance() {
        return sInstance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sInstance = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sInstance == this) {
            sInstance = null;
        }
    }

    /**
     * Called once the payment channel reports success: shows the result screen for this trade and
     * closes the cashier.
     */
    public void paySuccess() {
        Intent intent = new Intent(this, PaySuccessActivity.class);
        intent.putExtra("from", getIntent().getIntExtra("from", -1));
        intent.putExtra("out_order_no", getIntent().getStringExtra("invoice"));
        startActivity(intent);
        finish();
    }
}
