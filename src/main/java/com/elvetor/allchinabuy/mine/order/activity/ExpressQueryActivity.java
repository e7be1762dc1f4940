package com.elvetor.allchinabuy.mine.order.activity;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Domestic tracking of one waybill of an order.
 */
public class ExpressQueryActivity extends BaseSwipeBackActivity {
    public static final String ORDER_NO = "order_no";
    public static final String WAYBILLNUM = "waybill_num";
}
