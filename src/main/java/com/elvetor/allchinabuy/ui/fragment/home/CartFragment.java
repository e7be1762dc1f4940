/*
 * Points the DaigouCartFragmentV2 setup at the cart's engine id and route from FlutterInteractive;
 * all other behaviour comes from the parent.
 */
package com.elvetor.allchinabuy.ui.fragment.home;

import com.elvetor.allchinabuy.flutter.FlutterInteractive;
import com.elvetor.allchinabuy.shoppingcart.fragment.DaigouCartFragmentV2;

/**
 * Cart tab: the Flutter cart page.
 */
public class CartFragment extends DaigouCartFragmentV2 {

    @Override
    protected String getEngineId() {
        return FlutterInteractive.CART_ENGINE_ID;
    }

    @Override
    protected String getRouter() {
        return FlutterInteractive.CART_ROUTER;
    }
}
