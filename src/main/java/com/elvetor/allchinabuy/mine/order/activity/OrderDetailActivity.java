package com.elvetor.allchinabuy.mine.order.activity;

import android.content.Context;
import android.content.Intent;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Detail of one purchase order. Given an item barcode, the detail opens that item's charged
 * services.
 */
public class OrderDetailActivity extends BaseSwipeBackActivity {
    private static final String ORDER_NO = "orderNo";
    private static final String ITEM_BARCODE = "itemBarcode";

    public static void goOrderDetailWithItemBarcode(Context context, String orderNo, String itemBarcode) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(ORDER_NO, orderNo);
        intent.putExtra(ITEM_BARCODE, itemBarcode);
        context.startActivity(intent);
    }
}
