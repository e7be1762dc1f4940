/*
 * Holds the data for building an order as three nested levels: the top record has coupon lists, a
 * price to pay, an order state, an int flag and its shops; each shop has its goods; each goods
 * entry has its own service items. No method computes or checks anything, since every accessor
 * only reads or assigns one field. Values stay exactly as set, and unset ones keep Java defaults
 * (null, 0, 0.0f, false). Lists are stored and returned by reference, so editing a returned list
 * edits the bean's state.
 */
package com.elvetor.allchinabuy.daigou.bean;

import com.elvetor.allchinabuy.shoppingcart.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class BuildOrderBean {
    /**
     * Two coupon lists are kept apart: couponList holds CouponBean entries with names and amounts,
     * and orderCouponList holds OrderCoupon entries with reduction rules. Nothing here relates one
     * list to the other.
     */
    private List<CouponBean> couponList;
    /**
     * Kept as text, not a number; nothing here parses or checks its format, so a caller doing
     * arithmetic must convert it first.
     */
    private String needToPayPrice;
    private List<OrderCoupon> orderCouponList;
    private String orderState;
    /**
     * No range is enforced, and a flag that was never set reads as 0.
     */
    private int quicklyBuyFlg;
    private List<ShopsBean> shops;


    public List<CouponBean> getCouponList() {
        return couponList;
    }

    public String getNeedToPayPrice() {
        return needToPayPrice;
    }

    public List<OrderCoupon> getOrderCouponList() {
        return orderCouponList;
    }

    public String getOrderState() {
        return orderState;
    }

    public int getQuicklyBuyFlg() {
        return quicklyBuyFlg;
    }

    public List<ShopsBean> getShops() {
        return shops;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes through either reference are
     * seen by both.
     */
    public void setCouponList(List<CouponBean> couponList) {
        this.couponList = couponList;
    }

    public void setNeedToPayPrice(String needToPayPrice) {
        this.needToPayPrice = needToPayPrice;
    }

    public void setOrderCouponList(List<OrderCoupon> orderCouponList) {
        this.orderCouponList = orderCouponList;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setQuicklyBuyFlg(int quicklyBuyFlg) {
        this.quicklyBuyFlg = quicklyBuyFlg;
    }

    public void setShops(List<ShopsBean> shops) {
        this.shops = shops;
    }

    /**
     * Every field is an optional String, including the amount, and reads null until it is set.
     */
    public static class CouponBean {

        private String couponAmount;
        private String couponDesc;
        private String couponId;
        private String couponName;
        private String couponNo;
        private String productType;
        private String version;

        public String getCouponAmount() {
            return couponAmount;
        }

        public String getCouponDesc() {
            return couponDesc;
        }

        public String getCouponId() {
            return couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getCouponNo() {
            return couponNo;
        }

        public String getProductType() {
            return productType;
        }

        public String getVersion() {
            return version;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public void setCouponDesc(String couponDesc) {
            this.couponDesc = couponDesc;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setCouponNo(String couponNo) {
            this.couponNo = couponNo;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    /**
     * Describes a reduction rule through condition, reduceMethod and reduceValue, all Strings.
     * isUse is also a String, not a boolean, so callers compare its text rather than test it.
     */
    public static class OrderCoupon {

        private String condition;
        private String couponId;
        private String couponType;
        private String isUse;
        private String productType;
        private String reduceMethod;
        private String reduceValue;

        public String getCondition() {
            return condition;
        }

        public String getCouponId() {
            return couponId;
        }

        public String getCouponType() {
            return couponType;
        }

        public String getIsUse() {
            return isUse;
        }

        public String getProductType() {
            return productType;
        }

        public String getReduceMethod() {
            return reduceMethod;
        }

        public String getReduceValue() {
            return reduceValue;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public void setIsUse(String isUse) {
            this.isUse = isUse;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setReduceMethod(String reduceMethod) {
            this.reduceMethod = reduceMethod;
        }

        public void setReduceValue(String reduceValue) {
            this.reduceValue = reduceValue;
        }
    }

    /**
     * The four public fields are read and written directly, while the rest go through accessors;
     * both kinds are plain storage with no checks.
     */
    public static class ShopsBean {

        public boolean useCoupon;
        /**
         * Uses the shopping cart's OrderBean item type, so the same service entries fit both
         * beans.
         */
        public List<OrderBean.AdditionalServiceItem> orderServiceExtList;
        /**
         * Two independent ints that default to 0; nothing here ties the checked value to the
         * other.
         */
        public int boxInStorageChecked;
        public int boxInStorage;

        /**
         * A float, unlike the String needToPayPrice above, so float rounding can show in sums:
         * 0.1f + 0.2f is not exactly 0.3f.
         */
        private float finalPrice;
        private List<GoodsBean> goods;
        private String orderRemark;
        private String saleId;
        private String shopId;
        private int specialMark;

        public float getFinalPrice() {
            return finalPrice;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public String getOrderRemark() {
            return orderRemark;
        }

        public String getSaleId() {
            return saleId;
        }

        public String getShopId() {
            return shopId;
        }

        public int getSpecialMark() {
            return specialMark;
        }

        public void setFinalPrice(float finalPrice) {
            this.finalPrice = finalPrice;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public void setOrderRemark(String orderRemark) {
            this.orderRemark = orderRemark;
        }

        public void setSaleId(String saleId) {
            this.saleId = saleId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setSpecialMark(int specialMark) {
            this.specialMark = specialMark;
        }

        /**
         * price and totalPrice are separate floats, and nothing here derives one from the other.
         */
        public static class GoodsBean {

            public int businessType;
            public String userSkus;
            public String warehouseId;
            public String goodsName;
            public String hdPhotoRemark;
            public int openPackaging;
            /**
             * A String rather than a boolean, while openPackaging is an int, so each field must be
             * handled by its own type.
             */
            public String needCheck;
            public String sku;
            public float price;


            private String goodsCode;
            private String itemRemark;
            private float totalPrice;
            /**
             * Declared as ArrayList rather than List, so any value assigned must be that concrete
             * type.
             */
            public ArrayList<OrderBean.AdditionalServiceItem> itemServiceExtList;

            public String getGoodsCode() {
                return goodsCode;
            }

            public String getItemRemark() {
                return itemRemark;
            }

            public float getTotalPrice() {
                return totalPrice;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public void setItemRemark(String itemRemark) {
                this.itemRemark = itemRemark;
            }

            public void setTotalPrice(float totalPrice) {
                this.totalPrice = totalPrice;
            }
        }
    }
}
