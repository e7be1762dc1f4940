/*
 * Request pairing an item barcode with an order number, both set in its one constructor.
 */
package com.elvetor.allchinabuy.http.bean.order;

import com.alibaba.fastjson.JSON;

public class OrderGoodsPhotosReqBean {
    // 商品条码
    public String itemBarcode;
    // 订单号
    public String orderNo;

    public OrderGoodsPhotosReqBean(String itemBarcode,String orderNo){
        this.itemBarcode = itemBarcode;
        this.orderNo = orderNo;
    }

    @Override
    public String toString() {
        // fastjson serializes the public fields, so toString yields the JSON body.
        return JSON.toJSONString(this);
    }
}
