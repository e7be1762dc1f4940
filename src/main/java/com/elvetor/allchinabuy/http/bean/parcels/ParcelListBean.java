/*
 * Holds a parcel list page: orders as TransportArrayBean groups, after-sale entries, warehouses, a
 * count, an exchange rate, a measuring flag and year activity data.
 */
package com.elvetor.allchinabuy.http.bean.parcels;

import com.elvetor.allchinabuy.http.bean.daigou.YearActivityInfo;
import com.elvetor.allchinabuy.http.bean.order.WareHouseListBean;

import java.io.Serializable;
import java.util.ArrayList;

public class ParcelListBean implements Serializable {


    public ArrayList<TransportArrayBean> orderList;
    public ArrayList<TransportSaleAfterBean> saleAfterList;//售后列表
    public ArrayList<WareHouseListBean> warehouseList;
    public int count;
    public double usdToCnyRate;
    public int isMeasuringDistance;//是否开启测量距离 1 开启 0 关闭
    public YearActivityInfo yearActivityInfo;
}
