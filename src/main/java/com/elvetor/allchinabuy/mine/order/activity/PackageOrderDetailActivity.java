package com.elvetor.allchinabuy.mine.order.activity;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Detail of one parcel, host of its operation buttons.
 */
public class PackageOrderDetailActivity extends BaseSwipeBackActivity {

    /**
     * Nothing is loaded on this screen yet, so there is no bill to pay and nothing to reload.
     */
    public void payForPackage() {
    }

    public void refreshData() {
    }
}
