/*
 * Carries one loaded goods detail through the event bus to subscribing fragments.
 */
package com.elvetor.allchinabuy.model.eventbean;

import com.elvetor.allchinabuy.http.bean.goodsdetail.IGoodsDetail;

/**
 * EventBus event carrying a loaded goods detail to the detail page's fragments.
 */
public class GetGoodsDetailEventBean {
    public IGoodsDetail iGoodsDetail;
}
