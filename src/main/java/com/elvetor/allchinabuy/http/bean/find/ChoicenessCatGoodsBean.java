/*
 * Mutable holder for one page of grouped goods data. The outer object carries paging counters and
 * a list of ListResultBean groups, and each group carries its own metadata plus a list of
 * BoardProductListBean items. Nothing here computes or validates anything: each accessor only
 * stores or returns its field, so the nesting is filled top-down by whoever builds the object and
 * read back the same way. Lists are kept by reference, not copied.
 */
package com.elvetor.allchinabuy.http.bean.find;

import java.util.List;

public class ChoicenessCatGoodsBean {

    /**
     * currPage, pageSize and totalRow are independent ints with no checks. A page count has to
     * come from the caller: for example, totalRow 45 with pageSize 20 gives (45 + 20 - 1) / 20 = 3
     * pages, and a pageSize of 0 would make that division throw ArithmeticException.
     */
    private int currPage;
    /**
     * Null until setListResult is called. getListResult hands out this same list, so changes a
     * caller makes to it are seen by every other reader of this object.
     */
    private List<ListResultBean> listResult;
    private int pageSize;
    private int totalRow;

    public int getCurrPage() {
        return currPage;
    }

    public List<ListResultBean> getListResult() {
        return listResult;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalRow() {
        return totalRow;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setListResult(List<ListResultBean> listResult) {
        this.listResult = listResult;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    /**
     * One group within the page. It is static nested, so it can be created without an outer
     * ChoicenessCatGoodsBean instance.
     */
    public static class ListResultBean {
        private List<BoardProductListBean> boardProductList;
        /**
         * createTime is a boxed Long, so it stays null when never set, unlike the int fields here,
         * which read as 0. Unboxing it into a long while it is null throws NullPointerException.
         */
        private Long createTime;
        private String desc;
        private String headImgHref;
        private String href;
        private int id;
        private int languageId;
        /**
         * platform, type and languageId are plain ints whose codes are not interpreted anywhere in
         * this class, and an unset value reads as 0.
         */
        private int platform;
        private String position;
        private int type;
        private Long updateTime;

        public List<BoardProductListBean> getBoardProductList() {
            return boardProductList;
        }

        public Long getCreateTime() {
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

        public String getPosition() {
            return position;
        }

        public int getType() {
            return type;
        }


        public void setBoardProductList(List<BoardProductListBean> boardProductList) {
            this.boardProductList = boardProductList;
        }

        public void setCreateTime(Long createTime) {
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

        public void setType(int type) {
            this.type = type;
        }

        /**
         * One item inside a group. Most fields are private with accessors, but type,
         * detailBusinessType, discountPriceCurrency and priceCurrency are public. type also has
         * accessors, which touch the same field, while the other three are reached only directly.
         */
        public static class BoardProductListBean {
            public int type;
            private String alt;
            private int browseNums;
            private String currencyCode;
            private String currencySymbol;
            private String desc;
            /**
             * Prices are float, which keeps about seven significant digits: 123456.78 is stored as
             * 123456.78125, so exact equality checks on prices can fail and sums can drift.
             */
            private float discountPrice;
            /**
             * goodsId is a String while id is an int; the two are separate fields and nothing here
             * relates them.
             */
            private String goodsId;
            private String href;
            private int id;
            private String img;
            private String keyword;
            private int languageId;
            private int platform;
            private float price;
            private String shopImg;
            /**
             * sort is held as a String, so ordering items by it compares text, and "10" sorts
             * before "9".
             */
            private String sort;
            private String title;
            public int detailBusinessType;
            /**
             * discountPriceCurrency and priceCurrency sit beside discountPrice and price with no
             * code linking them, so setting one pair leaves the other unchanged.
             */
            public float discountPriceCurrency;
            public float priceCurrency;

            public String getAlt() {
                return alt;
            }

            public int getBrowseNums() {
                return browseNums;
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

            public String getShopImg() {
                return shopImg;
            }

            public String getSort() {
                return sort;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public void setAlt(String alt) {
                this.alt = alt;
            }

            public void setBrowseNums(int browseNums) {
                this.browseNums = browseNums;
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

            public void setShopImg(String shopImg) {
                this.shopImg = shopImg;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
