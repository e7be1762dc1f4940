package com.elvetor.allchinabuy.mine.order.bean;

import com.elvetor.allchinabuy.http.bean.order.OrderPkgDetailBean;
import com.elvetor.allchinabuy.util.ArrayUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailItemBean {

    public OrderPkgDetailBean.NewItemsBean.ItemDatasBean itemData;
    public String WaybillNum;
    public String OrderState;
    public int OrderPkgId;
    public String OrderPkgNo;
    public int OrderPkgType;
    public boolean isShowDistance;
    public boolean isShowDelivery;
    public int belongDilivery;
    public int DeliveryCompanyId;
    public String orderAddServiceNotice;

    /**
     * Flattens every ItemDatas entry of every NewItems group into one list of rows and copies the
     * package fields onto each row. Returns null when NewItems has no data. Returns an empty list
     * when there are groups but none holds items. Example: groups of 2 and 1 items give 3 rows,
     * with belongDilivery 1, 1, then 2 (the number of the row's waybill).
     */
    public static List<OrderDetailItemBean> transfer(OrderPkgDetailBean bean) {
        if (ArrayUtil.hasData(bean.NewItems)) {
            List<OrderDetailItemBean> list = new ArrayList<>();
            int waybills = 0;
            for (OrderPkgDetailBean.NewItemsBean tempBean : bean.NewItems) {
                if (ArrayUtil.hasData(tempBean.ItemDatas)) {
                    waybills++;
                    for (int i = 0; i < tempBean.ItemDatas.size(); i++) {
                        OrderDetailItemBean item = new OrderDetailItemBean();
                        item.belongDilivery = waybills;
                        item.DeliveryCompanyId = tempBean.DeliveryCompanyId;
                        item.WaybillNum = tempBean.WaybillNum;
                        item.OrderPkgType = bean.OrderPkgType;
                        item.OrderPkgNo = bean.OrderPkgNo;
                        item.OrderPkgId = bean.OrderPkgId;
                        item.OrderState = bean.OrderState;
                        item.orderAddServiceNotice = bean.orderAddServiceNotice;
                        OrderPkgDetailBean.NewItemsBean.ItemDatasBean itemData = tempBean.ItemDatas.get(i);
                        // Exactly one flag is set per row: isShowDelivery on a group's first row
                        // and isShowDistance on the rest.
                        if (i == 0) {
                            item.isShowDelivery = true;
                        } else
                            item.isShowDistance = true;
                        // Writes the symbol into the item object taken from the source bean, so
                        // the source bean changes too.
                        itemData.currencySymbol = bean.currencySymbol;
                        item.itemData = itemData;
                        list.add(item);
                    }
                }
            }
            return list;
        }
        return null;
    }
}
