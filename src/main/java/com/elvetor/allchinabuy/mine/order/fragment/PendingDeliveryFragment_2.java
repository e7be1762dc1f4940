package com.elvetor.allchinabuy.mine.order.fragment;

import com.elvetor.module.core.base.BaseFragment_2;

/**
 * Goods stored in the warehouses and waiting to be shipped.
 */
public class PendingDeliveryFragment_2 extends BaseFragment_2 {
    /**
     * True while the list is reloaded by a warehouse filter, so an empty result is announced.
     */
    public static boolean isScreenOperation;
}
