/*
 * Holds a paged product-search response: the top level carries toPage and a list of DatasBean, and
 * each DatasBean groups a paginator with the page count, the navigator filter groups with their
 * sub-options, and the result items. Each IntResultsBean implements IDaigouSearch and turns its
 * raw fields into the strings that interface asks for, reading shop details from the nested
 * ShopBean when one is present. Filter options and result items each carry their own mutable
 * checked flag, so selection state lives on these objects once they are built. Lists stay null
 * until set.
 */
package com.elvetor.allchinabuy.http.bean.transport;

import com.elvetor.allchinabuy.http.beantransfer.IDaigouSearch;

import java.util.List;

public class SearchResultBean {

    /**
     * Kept alongside the data blocks; nothing here compares it with the paginator's page count.
     */
    private int toPage;
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public int getToPage() {
        return toPage;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public void setToPage(int toPage) {
        this.toPage = toPage;
    }

    /**
     * One result block: the page count, the navigator groups and the item list are independent
     * fields, so any of them may be null while the others are set.
     */
    public static class DatasBean {

        private PaginatorBean paginator;
        private List<AlimamaNavigatorBean> alimamaNavigator;
        private List<IntResultsBean> intResults;

        public List<AlimamaNavigatorBean> getAlimamaNavigator() {
            return alimamaNavigator;
        }

        public List<IntResultsBean> getIntResults() {
            return intResults;
        }

        public PaginatorBean getPaginator() {
            return paginator;
        }

        public void setAlimamaNavigator(List<AlimamaNavigatorBean> alimamaNavigator) {
            this.alimamaNavigator = alimamaNavigator;
        }

        public void setIntResults(List<IntResultsBean> intResults) {
            this.intResults = intResults;
        }

        public void setPaginator(PaginatorBean paginator) {
            this.paginator = paginator;
        }

        /**
         * Holds only the total page count, 0 until set.
         */
        public static class PaginatorBean {

            private int pages;

            public int getPages() {
                return pages;
            }

            public void setPages(int pages) {
                this.pages = pages;
            }
        }

        /**
         * A filter group: id and name identify it, and subIds lists its options. isMyAdd is a
         * local flag kept next to the server fields. Its accessors are named isMyAdd/setMyAdd, so
         * the bean property is myAdd.
         */
        public static class AlimamaNavigatorBean {

            private int choice;
            private String id;
            private String name;
            private List<SubIdsBean> subIds;
            private boolean isMyAdd;

            public int getChoice() {
                return choice;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<SubIdsBean> getSubIds() {
                return subIds;
            }

            public void setChoice(int choice) {
                this.choice = choice;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSubIds(List<SubIdsBean> subIds) {
                this.subIds = subIds;
            }

            public boolean isMyAdd() {
                return isMyAdd;
            }

            public void setMyAdd(boolean myAdd) {
                isMyAdd = myAdd;
            }

            /**
             * One option within a group; isChecked starts false and changes only through
             * setChecked, so the option's selected state is held on the object itself.
             */
            public static class SubIdsBean {

                private int choice;
                private String id;
                private int level;
                private String name;
                private boolean isChecked;

                public int getChoice() {
                    return choice;
                }

                public String getId() {
                    return id;
                }

                public int getLevel() {
                    return level;
                }

                public String getName() {
                    return name;
                }

                public boolean isChecked() {
                    return isChecked;
                }

                public void setChecked(boolean checked) {
                    isChecked = checked;
                }

                public void setChoice(int choice) {
                    this.choice = choice;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        public static class IntResultsBean implements IDaigouSearch {

            /**
             * Selection flag for this item, false on creation; getIsCheck and setIsCheck are the
             * interface's accessors for it.
             */
            public boolean isCheck = false;

            @Override
            public boolean getIsCheck() {
                return isCheck;
            }

            @Override
            public void setIsCheck(boolean isCo) {
                isCheck = isCo;
            }

            /**
             * Optional shop details; getItemType, getShopName and getShopId each return an empty
             * string instead of failing when this is null.
             */
            public DatasBean.IntResultsBean.ShopBean shop;

            public String couponInfo;
            public String goodsId;
            public String goodsUrl;
            public String imgUrl;
            public double price;
            public double reservePrice;
            public String title;
            public String spuCode;
            public String symbol;
            public int type;
            /**
             * Item-level provider type, returned by getDaigouGoodsFrom; getItemType reads the
             * shop's own providerType instead, so the two can differ.
             */
            public String providerType;
            public int userType;
            public int detailBusinessType;

            @Override
            public String getDaigouGoodsFrom() {
                return providerType;
            }

            public String getCouponInfo() {
                return couponInfo;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsUrl() {
                return goodsUrl;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public double getPrice() {
                return price;
            }

            public double getReservePrice() {
                return reservePrice;
            }

            public String getTitle() {
                return title;
            }

            public void setCouponInfo(String couponInfo) {
                this.couponInfo = couponInfo;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setGoodsUrl(String goodsUrl) {
                this.goodsUrl = goodsUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setReservePrice(double reservePrice) {
                this.reservePrice = reservePrice;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            @Override
            public int getDetailBusinessType() {
                return detailBusinessType;
            }

            @Override
            public String getDaigouGoodsName() {
                return title;
            }

            // Adds a scheme to protocol-relative URLs and keeps the result
            @Override
            public String getDaigouGoodsImgUrl() {
                if (imgUrl != null && (!imgUrl.contains("http"))) {
                    imgUrl = "http:" + imgUrl;
                }
                return imgUrl;
            }

            @Override
            public int getType() {
                return type;
            }

            @Override
            public String getSpuCode() {
                return spuCode;
            }

            @Override
            public String getItemType() {
                if (shop != null) {
                    return shop.providerType;
                }
                return "";
            }

            @Override
            public String getDaigouGoodsPrice() {
                // Joins the currency symbol and the price by string concatenation: symbol "¥" and
                // price 12.5 give "¥12.5", and 12.0 gives "¥12.0" because the double keeps its
                // decimal part.
                return symbol + price;
            }

            @Override
            public String getShopName() {
                if (shop != null) return shop.shopName;
                return "";
            }

            @Override
            public String getShopId() {
                if (shop != null) return shop.shopId;
                return "";
            }

            @Override
            public String getDaigouGoodsOriginalPrice() {
                // Same pattern with reservePrice: symbol "$" and 20.0 give "$20.0".
                return symbol + reservePrice;
            }

            @Override
            public String getDaigouGoodsUnitPrice() {
                // A bare number without a symbol: reservePrice 20.0 becomes "20.0". The promotion
                // price below does the same with price.
                return reservePrice + "";
            }

            @Override
            public String getDaigouGoodsPromotionPrice() {
                return price + "";
            }

            @Override
            public String getDaigouGoodsUrl() {
                // Same rule as the image URL: a value without "http" gets "http:" prepended and
                // the field itself is overwritten, so getGoodsUrl returns the prefixed form
                // afterwards.
                if (goodsUrl != null && (!goodsUrl.contains("http"))) {
                    goodsUrl = "http:" + goodsUrl;
                }
                return goodsUrl;
            }

            public static class ShopBean {
                public String shopId;
                public String shopName;
                public String providerType;
            }
        }
    }

}
