/*
 * Holds a warehouse's id, name and tip text for a goods detail.
 */
package com.elvetor.allchinabuy.http.bean.goodsdetail;

import java.io.Serializable;

public class WarehouseInfo implements Serializable {
    public int warehouseId;
    public String warehouseName;
    public String warehouseTips;
}
