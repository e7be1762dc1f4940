/*
 * Reuses the quantity form unchanged except for the mode flag, so the text is sent as the remark
 * and the count as null.
 */
package com.elvetor.allchinabuy.ui.activity.order.split.fragment;

/**
 * Splits an order item by remark: the warehouse splits it as the remark asks. Its arguments hold
 * the item (key_data) and the order number (key_order_no).
 */
public class SplitRemarkEditFragment extends SplitNumEditFragment {

    @Override
    protected boolean isByRemark() {
        return true;
    }
}
