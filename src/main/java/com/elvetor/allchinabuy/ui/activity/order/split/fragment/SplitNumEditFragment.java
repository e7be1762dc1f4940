package com.elvetor.allchinabuy.ui.activity.order.split.fragment;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.base.BaseV2Fragment;

/**
 * Splits an order item by quantity. Its arguments hold the item (key_data) and the order number (key_order_no).
 */
public class SplitNumEditFragment extends BaseV2Fragment {

    @Override
    public int getLayoutID() {
        return R.layout.fragment_order_split_edit;
    }

    @Override
    public void initView() {
    }
}
