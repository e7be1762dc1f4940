/*
 * Row holder for a mixed list: type selects whether the row uses orderBean or itemBean.
 */
package com.elvetor.allchinabuy.model.bean;

import com.elvetor.allchinabuy.http.bean.parcels.ExpertServiceGoodsResBean;

/**
 * One row of the expert-service goods list: an order head (type 0) or one of its items (type 1).
 */
public class WarehouseItemTypeBean {
    public int type;
    public ExpertServiceGoodsResBean.Order orderBean;
    public ExpertServiceGoodsResBean.Order.OrderItem itemBean;
}
