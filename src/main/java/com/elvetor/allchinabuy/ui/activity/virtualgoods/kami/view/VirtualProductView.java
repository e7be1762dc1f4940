/*
 * MVP view contract with a single callback, show, which hands one VirtualGoodsBean to the screen
 * for display.
 */
package com.elvetor.allchinabuy.ui.activity.virtualgoods.kami.view;

import com.elvetor.allchinabuy.base.view.MvpView;
import com.elvetor.allchinabuy.http.bean.virtual.VirtualGoodsBean;

public interface VirtualProductView extends MvpView {

    void show(VirtualGoodsBean readyBuyShoppingBean);
}
