/*
 * Holds one page of search results: paging counters (totalRow, currPage, pageSize, pages) plus a
 * list of DatasBean items. Each item carries shop and goods ids, an image URL, a title, two price
 * values, a currency symbol and a provider type. Every member is a plain getter or setter with no
 * checks, so values come back exactly as assigned. Unset ints stay 0 and the list stays null.
 */
package com.elvetor.allchinabuy.http.bean.second;

import java.util.List;

public class SecondSearchBean {

    private int totalRow;
    private int currPage;
    private int pageSize;
    /**
     * Not derived from totalRow and pageSize here; it holds whatever value was set, so it can
     * disagree with them.
     */
    private int pages;
    /**
     * Null until setDatas is called. The setter stores the given list itself, so later changes to
     * that list show through getDatas.
     */
    private List<DatasBean> datas;

    public int getCurrPage() {
        return currPage;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public int getTotalRow() {
        return totalRow;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    /**
     * One search hit. Setters take values as given, with no rounding of the two doubles and no
     * null checks on the strings.
     */
    public static class DatasBean {

        private String shopId;
        private double price;
        private double priceTemp;
        private String goodsId;
        private String imgUrl;
        private String title;
        private String currencySymbol;
        private String providerType;

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public double getPrice() {
            return price;
        }

        public double getPriceTemp() {
            return priceTemp;
        }

        public String getProviderType() {
            return providerType;
        }

        public String getShopId() {
            return shopId;
        }

        public String getTitle() {
            return title;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setPriceTemp(double priceTemp) {
            this.priceTemp = priceTemp;
        }

        public void setProviderType(String providerType) {
            this.providerType = providerType;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
