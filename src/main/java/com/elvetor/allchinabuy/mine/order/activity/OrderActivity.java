package com.elvetor.allchinabuy.mine.order.activity;

import android.content.Context;
import android.content.Intent;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Order list, opened on the tab named by the "which" extra.
 */
public class OrderActivity extends BaseSwipeBackActivity {

    /**
     * Opens the list on the pre-registered express tab.
     */
    public static void goPreExpressInstance(Context context) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("which", "preExpress");
        context.startActivity(intent);
    }
}
