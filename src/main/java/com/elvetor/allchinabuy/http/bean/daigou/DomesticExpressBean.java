/*
 * Holds a result code, a courier name, a waybill number and that waybill's SuperbuyExpressItem
 * list.
 */
package com.elvetor.allchinabuy.http.bean.daigou;

import com.elvetor.allchinabuy.http.bean.express.SuperbuyExpressItem;

import java.util.List;

/**
 * 运单的具体物流状态--国内视图
 */

public class DomesticExpressBean {

    public int Code;
    public String DeliveryCompany;
    public String WaybillNum;
    public List<SuperbuyExpressItem> Data;

}
