/*
 * Request body for submitting selected cart goods, with nested Serializable types so the whole
 * graph can be Java-serialised. The static helpers read the cart's shop list. getOrderBean fills
 * the selected goods codes and adds one service entry for each selected item that has services,
 * every service quantity starting at 0. getQuantityNotZeroData later drops service items whose
 * quantity is still 0, so quantities must be raised between the two calls. getSelectGoodsCodeList
 * collects codes only, and getLowStockGoodsCount counts selected goods over stock.
 */
package com.elvetor.allchinabuy.shoppingcart.bean;

import com.elvetor.allchinabuy.http.bean.daigou.AdditionalServiceBean;
import com.elvetor.allchinabuy.http.bean.daigou.DaigouShoppingCartBean;
import com.elvetor.allchinabuy.util.ArrayUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @description 代购购物车提交订单请求
 */
public class OrderBean implements Serializable {
    /**
     * getOrderBean never sets this, so it stays null unless assigned.
     */
    public ArrayList<Coupon> couponList;

    public ArrayList<AddtionalService> goodsAdditionalServiceList;
    // 选中商品的code
    public ArrayList<String> goodsCodeList;
    // 需要支付的费用
    public String needToPayPrice;
    // 是否急速购
    public int quicklyBuyFlg;
    // 店铺服务列表
    public ArrayList<ShopOrderServiceBean> shopOrderService;

    /**
     * Every coupon field is a string, including numeric-looking ones such as reduceValue and
     * condition.
     */
    public static class Coupon implements Serializable{

        /**
         * couponId : string
         */

        public String couponId;
        // 折扣类型
        public String couponType;
        // 达到折扣的条件
        public String condition;
        // 适用商品范围
        public String productType;
        // 抵扣方式
        public String reduceMethod;
        // 优惠额度
        public String reduceValue;
        // 是否使用
        public String isUse;

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getCouponType() {
            return couponType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public String getCondition() {
            return condition;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getReduceMethod() {
            return reduceMethod;
        }

        public void setReduceMethod(String reduceMethod) {
            this.reduceMethod = reduceMethod;
        }

        public String getReduceValue() {
            return reduceValue;
        }

        public void setReduceValue(String reduceValue) {
            this.reduceValue = reduceValue;
        }

        public String getIsUse() {
            return isUse;
        }

        public void setIsUse(String isUse) {
            this.isUse = isUse;
        }
    }

    /**
     * getOrderBean never fills shopOrderService, so it stays null unless set elsewhere.
     */
    public static class ShopOrderServiceBean implements Serializable{
        // 店铺ID
        public String shopId;

        public ArrayList<OrderServiceExtListBean> orderServiceExtList;

        /**
         * serviceNo is a long here but a String in AdditionalServiceItem.
         */
        public static class OrderServiceExtListBean implements Serializable{
            public String remark;
            public int quantity;
            public long serviceNo;
        }
    }

    public static class AddtionalService implements Serializable {
        public String goodsCode;
        public ArrayList<AdditionalServiceItem> itemServiceExtList;
    }

    /**
     * getOrderBean sets quantity to 0 and leaves remark null; getQuantityNotZeroData keeps only
     * items with quantity above 0.
     */
    public static class AdditionalServiceItem implements Serializable{
        public long id;
        public String serviceNo;
        public double price;
        public int quantity;
        public String remark;
    }

    /**
     * 获取被选商品goodsCode
     * @param items:提交购物车实体类
     * @return 被选中的商品CODE
     */
    public static ArrayList<String> getSelectGoodsCodeList(List<DaigouShoppingCartBean.ShopItemsBean> items){
        // A null list yields an empty list, never null.
        ArrayList<String> goodsCode = new ArrayList<>();
        if (items == null) {
            return goodsCode;
        }
        Iterator<DaigouShoppingCartBean.ShopItemsBean> iterator = items.iterator();
        while (iterator.hasNext()) {
            // Every shop and its getGoodsItems() must be non-null here. Only select == 1 counts,
            // and a code that appears twice is added twice, in shop-then-goods order.
            for(DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean good: iterator.next().getGoodsItems()){
                if(good.getSelect()==1){
                    goodsCode.add(good.getGoodsCode());
                }
            }
        }
        return goodsCode;
    }

    /**
     * 构建提交增值服务参数
     * @param items
     */
    public static OrderBean getOrderBean(List<DaigouShoppingCartBean.ShopItemsBean> items) {
        // items must be non-null; a null shop or a shop with no goods is skipped.
        OrderBean orderBean = new OrderBean();
        orderBean.goodsCodeList = new ArrayList<>();
        orderBean.goodsAdditionalServiceList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            DaigouShoppingCartBean.ShopItemsBean shopItemsBean = items.get(i);
            if (shopItemsBean == null || !ArrayUtil.hasData(shopItemsBean.goodsItems)) {
                continue;
            }
            for (int j = 0; j < shopItemsBean.goodsItems.size(); j ++) {
                DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean goodsItemsBean = shopItemsBean.goodsItems.get(j);
                // 选中商品
                if (goodsItemsBean.select == 1) {
                    // 添加code
                    orderBean.goodsCodeList.add(goodsItemsBean.goodsCode);
                    // 增值服务和code
                    if (ArrayUtil.hasData(goodsItemsBean.additionalServiceList)) {
                        // Only goods with at least one service get an entry. For example, 3
                        // selected goods with one holding 2 services give 3 codes and 1 entry of 2
                        // items.
                        AddtionalService addtionalService = new AddtionalService();
                        addtionalService.goodsCode = goodsItemsBean.goodsCode;
                        addtionalService.itemServiceExtList = new ArrayList<>();
                        for (int k = 0; k < goodsItemsBean.additionalServiceList.size(); k ++) {
                            final AdditionalServiceBean item = goodsItemsBean.additionalServiceList.get(k);
                            AdditionalServiceItem extObj = new AdditionalServiceItem();
                            extObj.id = item.id;
                            extObj.serviceNo = item.serviceNo;
                            extObj.price = item.price;
                            // The source quantity is not copied; each item starts at 0 and is
                            // dropped by getQuantityNotZeroData unless a caller raises it first.
                            extObj.quantity = 0;
                            addtionalService.itemServiceExtList.add(extObj);
                        }
                        orderBean.goodsAdditionalServiceList.add(addtionalService);
                    }
                }
            }
        }
        return orderBean;
    }

    /**
     * 获取库存不足的数目
     *
     * @param items
     */
    public static int getLowStockGoodsCount(List<DaigouShoppingCartBean.ShopItemsBean> items) {
        // A selected good counts only when sellableNum is positive and count exceeds it. For
        // example, count 5 with sellableNum 3 is counted, but sellableNum 0 is not.
        int count = 0;
        // items and every shop's goodsItems must be non-null.
        for (DaigouShoppingCartBean.ShopItemsBean shop : items) {
            for (DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean good : shop.goodsItems) {
                if (good.select == 1) {
                    if (good.sellableNum > 0 && good.count > good.sellableNum) {
                        count ++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * 删除选中增值服务中服务 数目为0的项
     *
     * @param orderBean :订单相关数据
     */
    public static OrderBean getQuantityNotZeroData(OrderBean orderBean) {
        // 增值服务和code
        if (ArrayUtil.hasData(orderBean.goodsAdditionalServiceList)) {

            // Changes the given bean in place and returns the same instance.
            for (AddtionalService addtionalService : orderBean.goodsAdditionalServiceList) {
                if (ArrayUtil.hasData(addtionalService.itemServiceExtList)) {
                    // Builds a new filtered list rather than removing during iteration. For
                    // example, quantities [0,2,0] leave one item.
                    final ArrayList<AdditionalServiceItem> itemServiceExtList = new ArrayList<>();
                    for (AdditionalServiceItem additionalServiceItem : addtionalService.itemServiceExtList) {
                        if (additionalServiceItem.quantity > 0) {
                            itemServiceExtList.add(additionalServiceItem);
                        }
                    }
                    // An entry whose items were all 0 keeps its goodsCode with an empty list and
                    // stays in goodsAdditionalServiceList.
                    addtionalService.itemServiceExtList = itemServiceExtList;
                }
            }

        }
        return orderBean;
    }
    public static AddtionalService getAddtionalService(){
        return null;
    }

    public ArrayList<Coupon> getCouponList() {
        return couponList;
    }

    public void setCouponList(ArrayList<Coupon> couponList) {
        this.couponList = couponList;
    }
}
