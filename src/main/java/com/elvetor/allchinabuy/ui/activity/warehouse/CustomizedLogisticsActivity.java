package com.elvetor.allchinabuy.ui.activity.warehouse;

import android.content.Context;
import android.content.Intent;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Request for a logistics plan made for the user's goods.
 */
public class CustomizedLogisticsActivity extends BaseSwipeBackActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, CustomizedLogisticsActivity.class));
    }
}
