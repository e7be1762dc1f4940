package com.elvetor.allchinabuy.ui.activity.order;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Asks to keep a purchase order's goods longer in the warehouse.
 */
public class DelayMaintainPeriodActivity extends BaseSwipeBackActivity {
    /**
     * The order (TransportArrayBean) whose goods are kept longer.
     */
    public static final String KEY_ORDER = "key_order";
}
