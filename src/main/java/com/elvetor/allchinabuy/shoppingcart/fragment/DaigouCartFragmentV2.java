/*
 * An abstract home-tab fragment that fixes its layout to fragment_home_cart and exposes the sticky
 * rest notice view inside it to subclasses and callers.
 */
package com.elvetor.allchinabuy.shoppingcart.fragment;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.ui.fragment.home.HomeBaseFragment;
import com.elvetor.module.core.ui.widget.StickyRestUserView;

/**
 * The shopping cart page: rest notices above the cart.
 */
public abstract class DaigouCartFragmentV2 extends HomeBaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_cart;
    }

    /**
     * The view that shows the cart's rest notices, or null before the view is made.
     */
    public StickyRestUserView getStickyRestUserView() {
        // getView() is null before onCreateView and after the view is destroyed.
        return getView() == null ? null : getView().findViewById(R.id.sticky_rest_view);
    }
}
