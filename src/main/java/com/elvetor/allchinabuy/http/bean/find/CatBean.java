/*
 * Models one category board and the products shown under it. The outer class holds the board's
 * identity, links, status and display position, and the nested BoardProductListBean holds each
 * product's prices, currency and link data. Every accessor reads or writes a single field
 * directly, and the list getter returns the stored reference, so callers share it. Unset fields
 * keep Java defaults; boardProductList is null rather than empty, so code iterating it must check
 * for null first.
 */
package com.elvetor.allchinabuy.http.bean.find;

import java.util.List;

public class CatBean {

    private int id;
    private int languageId;
    private int platform;
    private String href;
    private String headImgHref;
    private String desc;
    private int status;
    private int type;
    private long createTime;
    private long updateTime;
    /**
     * Because position is a String, ordering boards by it means parsing the number: compared as
     * text, "10" sorts before "2".
     */
    private String position;//位置数字越小展示在前面
    private List<BoardProductListBean> boardProductList;

    public List<BoardProductListBean> getBoardProductList() {
        return boardProductList;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDesc() {
        return desc;
    }

    public String getHeadImgHref() {
        return headImgHref;
    }

    public String getHref() {
        return href;
    }

    public int getId() {
        return id;
    }

    public int getLanguageId() {
        return languageId;
    }

    public int getPlatform() {
        return platform;
    }

    /**
     * Returns the position text unchanged, so callers doing the numeric ordering must handle null
     * or non-numeric text themselves.
     */
    public String getPosition() {
        return position;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }


    /**
     * Stores the caller's list by reference, so null is accepted and later changes to the caller's
     * list show through the getter.
     */
    public void setBoardProductList(List<BoardProductListBean> boardProductList) {
        this.boardProductList = boardProductList;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHeadImgHref(String headImgHref) {
        this.headImgHref = headImgHref;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }


    /**
     * One product on a board. Its boardCategoryId is stored as given and is not checked against
     * any CatBean id.
     */
    public static class BoardProductListBean {

        private int id;
        private int boardCategoryId;
        private int languageId;
        private int platform;
        private String img;
        private String title;
        private String shopImg;
        private String desc;
        private String alt;
        /**
         * price and discountPrice sit beside priceCurrency and discountPriceCurrency. Nothing here
         * computes one pair from the other, so each pair must be set separately.
         */
        private float price;
        private float discountPrice;
        private float priceCurrency;
        private float discountPriceCurrency;
        /**
         * currencySymbol and currencyCode are plain strings, set independently of the currency
         * amounts.
         */
        private String currencySymbol;
        private String currencyCode;
        /**
         * Unlike the other fields, type and detailBusinessType are public and can be read or
         * written directly. type also has a getter and setter, while detailBusinessType is
         * reachable only through the field.
         */
        public int type;
        public int detailBusinessType;
        private String href;
        private String keyword;
        private String goodsId;
        private int isRecommend;
        private long createTime;
        private long updateTime;

        public String getAlt() {
            return alt;
        }

        public int getBoardCategoryId() {
            return boardCategoryId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public String getDesc() {
            return desc;
        }

        public float getDiscountPrice() {
            return discountPrice;
        }

        public float getDiscountPriceCurrency() {
            return discountPriceCurrency;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getHref() {
            return href;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public String getKeyword() {
            return keyword;
        }

        public int getLanguageId() {
            return languageId;
        }

        public int getPlatform() {
            return platform;
        }

        public float getPrice() {
            return price;
        }

        public float getPriceCurrency() {
            return priceCurrency;
        }

        public String getShopImg() {
            return shopImg;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Reads the public type field, so it returns whatever was last written, either through
         * setType or by direct assignment.
         */
        public int getType() {
            return type;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setAlt(String alt) {
            this.alt = alt;
        }

        public void setBoardCategoryId(int boardCategoryId) {
            this.boardCategoryId = boardCategoryId;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDiscountPrice(float discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setDiscountPriceCurrency(float discountPriceCurrency) {
            this.discountPriceCurrency = discountPriceCurrency;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setLanguageId(int languageId) {
            this.languageId = languageId;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public void setPriceCurrency(float priceCurrency) {
            this.priceCurrency = priceCurrency;
        }

        public void setShopImg(String shopImg) {
            this.shopImg = shopImg;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Writes the same public field that direct assignment changes, so the two paths are
         * interchangeable.
         */
        public void setType(int type) {
            this.type = type;
        }

        /**
         * Like every setter here, it overwrites its field with no side effects, so setters may be
         * called in any order.
         */
        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }
}
