/*
 * Carries one page of saved goods: the page number and size plus a list of entries. Each entry has
 * identifiers, link and icon text, a name, price text, a currency symbol and a long creation time.
 * Most fields are private behind plain accessors, but isChecked and goodsSource in each entry are
 * public with no accessors. Nothing here computes or validates.
 */
package com.elvetor.allchinabuy.http.bean.daigou;

import java.util.List;

public class FavoritesDataBean {

    /**
     * Null until set. The getter returns this same list, so removing entries through it changes
     * the bean.
     */
    private List<CollectionListEntity> collectionList;
    private int currPage;
    private int pageSize;

    public List<CollectionListEntity> getCollectionList() {
        return collectionList;
    }

    public void setCollectionList(List<CollectionListEntity> collectionList) {
        this.collectionList = collectionList;
    }

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public static class CollectionListEntity {
        /**
         * Not paired with a getter or setter, unlike the private fields. A boolean field defaults
         * to false.
         */
        public boolean isChecked;

        private String id;
        private String goodsId;
        private String goodsURL;
        private String goodsIconURL;
        private String goodsName;
        /**
         * Held as text, so sorting or summing prices requires parsing. The currency symbol is kept
         * separately in currencySymbol.
         */
        private String goodsPrice;
        private String currencySymbol;
        /**
         * A long, so an unset value reads 0.
         */
        private long createTime;

        public String goodsSource;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsURL() {
            return goodsURL;
        }

        public void setGoodsURL(String goodsURL) {
            this.goodsURL = goodsURL;
        }

        public String getGoodsIconURL() {
            return goodsIconURL;
        }

        public void setGoodsIconURL(String goodsIconURL) {
            this.goodsIconURL = goodsIconURL;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
