/*
 * Static holders pass the picked goods, the cached route list and its address between the screens
 * of one flow without intents. setArraySelect must run before a screen reads getArraySelect or
 * getGoodsBeanList; until then both are null. The expert-service list is one shared, mutable list
 * that callers fill and clearExpertServiceOrderItems empties.
 */
package com.elvetor.allchinabuy.model.manager;

import com.elvetor.allchinabuy.http.bean.parcels.ExpertServiceGoodsResBean;
import com.elvetor.allchinabuy.http.bean.parcels.TransportArrayBean;
import com.elvetor.allchinabuy.http.bean.parcels.TransportBean;
import com.elvetor.allchinabuy.http.bean.transport.DeliveryListResBean;
import com.elvetor.allchinabuy.util.ArrayUtil;

import java.util.ArrayList;

/**
 * Data shared between the screens of one parcel submit flow and of the expert-service flow.
 */
public class TempManager {
    /**
     * The route list of the current selection, kept so the route screen need not load it again.
     */
    public static DeliveryListResBean resBean;
    /**
     * The address that resBean's routes go to.
     */
    public static String resAddressId;
    /**
     * Goods picked for the expert sorting and packing service.
     */
    public static ArrayList<ExpertServiceGoodsResBean.Order.OrderItem> sOrderItems = new ArrayList<>();

    private static ArrayList<TransportArrayBean> sArraySelect;
    private static ArrayList<TransportBean> sGoodsBeanList;

    /**
     * Stores the goods picked for shipping. The cached route list belonged to the previous
     * selection, so it is dropped.
     */
    public static void setArraySelect(ArrayList<TransportArrayBean> arraySelect) {
        sArraySelect = arraySelect;
        // Rebuilt on every call, so a null or empty selection leaves an empty list rather than the
        // previous goods. The list holds the same TransportBean objects as the groups.
        sGoodsBeanList = new ArrayList<>();
        if (ArrayUtil.hasData(arraySelect)) {
            for (TransportArrayBean arrayBean : arraySelect) {
                if (ArrayUtil.hasData(arrayBean.getItems())) {
                    sGoodsBeanList.addAll(arrayBean.getItems());
                }
            }
        }
        // resAddressId is left as it is; only the routes are dropped.
        resBean = null;
    }

    public static ArrayList<TransportArrayBean> getArraySelect() {
        return sArraySelect;
    }

    /**
     * Every item of the selection, in order.
     */
    public static ArrayList<TransportBean> getGoodsBeanList() {
        return sGoodsBeanList;
    }

    public static DeliveryListResBean getResBean() {
        return resBean;
    }

    /**
     * Clears the list in place, so any holder of sOrderItems sees it empty.
     */
    public static void clearExpertServiceOrderItems() {
        sOrderItems.clear();
    }
}
