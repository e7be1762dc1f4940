/*
 * Pairs a list of tip strings with a list of WareHouseListBean entries.
 */
package com.elvetor.allchinabuy.http.bean.order;

import java.util.List;

public class WarehouseBean {
    public List<String> tips;
    public List<WareHouseListBean> warehouseList;
}
