/*
 * Flattens the goods picked in the warehouse into TempManager.sOrderItems. Each TransportArrayBean
 * adds one OrderItem per TransportBean it holds. The item takes the array's order number and the
 * row's fields, with text turned into numbers where the item needs them. The shared list is
 * cleared first, so a call replaces any earlier selection instead of adding to it.
 */
package com.elvetor.allchinabuy.mine.order.utils;

import com.elvetor.allchinabuy.http.bean.parcels.ExpertServiceGoodsResBean;
import com.elvetor.allchinabuy.http.bean.parcels.TransportArrayBean;
import com.elvetor.allchinabuy.http.bean.parcels.TransportBean;
import com.elvetor.allchinabuy.model.manager.TempManager;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.NumberUtil;

import java.util.ArrayList;

/**
 * Turns the goods ticked in the warehouse into the order items of the expert-service flow.
 */
public class GoodsDataUtils {

    /**
     * Replaces TempManager.sOrderItems with one item per ticked goods row, in selection order.
     */
    public static void buildGoodsData(ArrayList<TransportArrayBean> arraySelect) {
        // Cleared before the empty check, so a null or empty selection still leaves the shared
        // list empty.
        TempManager.clearExpertServiceOrderItems();
        if (!ArrayUtil.hasData(arraySelect)) {
            return;
        }
        for (TransportArrayBean arrayBean : arraySelect) {
            // A group with no rows adds nothing and does not stop the other groups.
            if (!ArrayUtil.hasData(arrayBean.getItems())) {
                continue;
            }
            for (TransportBean bean : arrayBean.getItems()) {
                ExpertServiceGoodsResBean.Order.OrderItem item = new ExpertServiceGoodsResBean.Order.OrderItem();
                item.orderNo = arrayBean.getOrderNo();
                // An id that fails to parse becomes 0 rather than throwing.
                item.itemId = NumberUtil.parseToInt(bean.getItemId(), 0);
                item.itemBarcode = bean.getItemBarcode();
                item.goodsName = bean.getGoodsName();
                item.goodsCode = bean.getGoodCode();
                item.goodsPic = bean.getPictureUrl();
                item.skuName = bean.getSkuName();
                item.realCount = NumberUtil.parseToInt(bean.getRealCount(), 0);
                // The count starts at the full stored quantity; nothing here lowers it.
                item.count = item.realCount;
                item.unitPrice = bean.unitPrice;
                // Parsed as a double, then cast to long, which drops the fraction: "2.9" gives 2,
                // and unparseable text gives 0.
                item.weight = (long) NumberUtil.parseToDouble(bean.getWeight(), 0);
                item.volume = bean.getVolume();
                item.itemType = NumberUtil.parseToInt(bean.getItemType(), 0);
                item.itemStatus = bean.itemStatus;
                item.warehouseId = bean.warehouseId;
                item.shippingExperts = bean.shippingExperts;
                item.originArrivedTime = bean.originArrivedTime;
                item.storageFeeExpiredTime = bean.storageFeeExpiredTime;
                item.storageFeeCountdownStr = bean.storageFeeCountdownStr;
                item.storageFeeAccumulationStr = bean.storageFeeAccumulationStr;
                item.overdueCountdownStr = bean.overdueCountdownStr;
                // Every item built here starts ticked for the expert service.
                item.isExpertServiceChecked = true;
                TempManager.sOrderItems.add(item);
            }
        }
    }
}
