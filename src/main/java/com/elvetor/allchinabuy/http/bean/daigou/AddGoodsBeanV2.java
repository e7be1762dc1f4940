/*
 * Models a two-level payload: a list of shops, each with its own list of goods, plus an int type.
 * AddGoodsBeanV2 holds the shop list, ShopItemsBean holds a shop's identity strings and its goods
 * list, and GoodsItemsBean holds the per-item data. Each level is filled through its setters or
 * public fields and read back the same way; none of the classes compute or check anything. Getters
 * return the stored lists themselves, so a caller that edits a returned list also edits the bean.
 */
package com.elvetor.allchinabuy.http.bean.daigou;

import java.util.List;

public class AddGoodsBeanV2 {

    /**
     * Null until setShopItems is called; no empty list is created by default, so callers must
     * check before iterating.
     */
    private List<ShopItemsBean> shopItems;
    /**
     * Public and without accessors, so it is read and written directly; it reads 0 when never set.
     */
    public int type;

    public List<ShopItemsBean> getShopItems() {
        return shopItems;
    }

    /**
     * Stores the given list reference as is, including null.
     */
    public void setShopItems(List<ShopItemsBean> shopItems) {
        this.shopItems = shopItems;
    }

    /**
     * One shop entry: four identity strings plus the goods bought from that shop; every field
     * starts as null.
     */
    public static class ShopItemsBean {

        private String shopLink;
        private String shopNick;
        private String shopId;
        private String shopSource;
        /**
         * Null until setGoodsItems is called, so a shop with no goods may hold either null or an
         * empty list.
         */
        private List<GoodsItemsBean> goodsItems;

        public List<GoodsItemsBean> getGoodsItems() {
            return goodsItems;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopLink() {
            return shopLink;
        }

        public String getShopNick() {
            return shopNick;
        }

        public String getShopSource() {
            return shopSource;
        }

        public void setGoodsItems(List<GoodsItemsBean> goodsItems) {
            this.goodsItems = goodsItems;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setShopLink(String shopLink) {
            this.shopLink = shopLink;
        }

        public void setShopNick(String shopNick) {
            this.shopNick = shopNick;
        }

        public void setShopSource(String shopSource) {
            this.shopSource = shopSource;
        }

        /**
         * One goods line; almost every field is a private string reached only through its getter
         * and setter, with a few public fields mixed in below.
         */
        public static class GoodsItemsBean {

            private String goodsId;
            private String goodsName;
            private String sku;
            private String goodsLink;
            private String goodsPrifex;
            private String picture;
            /**
             * Price, count and freight are kept as strings, so any arithmetic needs them parsed
             * first, and a null or non-numeric value will fail at that point, not when it is
             * stored here.
             */
            private String price;
            private String count;
            private String freight;
            private String desc;
            private String platForm;
            private String goodsCode;
            private String goodsCat;
            private String goodsRemark;
            private String guideGoodsId;
            /**
             * Primitive long, so an unset add time reads as 0 rather than null.
             */
            private long goodsAddTime;
            private String is1111Yushou;
            /**
             * An int, unlike count, which is a String; comparing the two needs count parsed first.
             */
            private int beginCount;
            private String spm;
            /**
             * These public fields have no getters except trackNo; when unset, businessType and
             * warehouseId read 0, fee 0.0 and trackNo null.
             */
            public int businessType;
            public double fee;
            public String trackNo;
            public int warehouseId;
            private String priceNote;

            public int getBeginCount() {
                return beginCount;
            }

            public String getCount() {
                return count;
            }

            public String getDesc() {
                return desc;
            }

            public String getFreight() {
                return freight;
            }

            public long getGoodsAddTime() {
                return goodsAddTime;
            }

            public String getGoodsCat() {
                return goodsCat;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsLink() {
                return goodsLink;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsPrifex() {
                return goodsPrifex;
            }

            public String getGoodsRemark() {
                return goodsRemark;
            }

            public String getGuideGoodsId() {
                return guideGoodsId;
            }

            public String getIs1111Yushou() {
                return is1111Yushou;
            }

            public String getPicture() {
                return picture;
            }

            public String getPlatForm() {
                return platForm;
            }

            public String getPrice() {
                return price;
            }

            public String getPriceNote() {
                return priceNote;
            }

            public String getSku() {
                return sku;
            }

            public String getSpm() {
                return spm;
            }

            /**
             * trackNo is also public, so this getter and direct field access always see the same
             * value.
             */
            public String getTrackNo() {
                return trackNo;
            }

            public void setBeginCount(int beginCount) {
                this.beginCount = beginCount;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setFreight(String freight) {
                this.freight = freight;
            }

            /**
             * Stores the value as given; no range or time check is made.
             */
            public void setGoodsAddTime(long goodsAddTime) {
                this.goodsAddTime = goodsAddTime;
            }

            public void setGoodsCat(String goodsCat) {
                this.goodsCat = goodsCat;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setGoodsLink(String goodsLink) {
                this.goodsLink = goodsLink;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsPrifex(String goodsPrifex) {
                this.goodsPrifex = goodsPrifex;
            }

            public void setGoodsRemark(String goodsRemark) {
                this.goodsRemark = goodsRemark;
            }

            public void setGuideGoodsId(String guideGoodsId) {
                this.guideGoodsId = guideGoodsId;
            }

            public void setIs1111Yushou(String is1111Yushou) {
                this.is1111Yushou = is1111Yushou;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public void setPlatForm(String platForm) {
                this.platForm = platForm;
            }

            /**
             * Accepts any string; nothing here validates it as a number.
             */
            public void setPrice(String price) {
                this.price = price;
            }

            public void setPriceNote(String priceNote) {
                this.priceNote = priceNote;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public void setSpm(String spm) {
                this.spm = spm;
            }

            public void setTrackNo(String trackNo) {
                this.trackNo = trackNo;
            }
        }
    }
}
