/*
 * Models a two-level list: RebateHotBusinessBean holds ResultListBean entries, and each of those
 * holds BoardProductPoolListBean entries. Each level is a plain holder whose getters return
 * exactly what the setters stored, with no copying, defaults or checks. A caller walks resultList,
 * then each entry's boardProductPoolList, and must handle null at both levels when a list was
 * never set.
 */
package com.elvetor.allchinabuy.http.bean.find;

import java.util.List;

public class RebateHotBusinessBean {

    /**
     * Null until setResultList is called; the getter returns this same list object, so changes
     * made by a caller alter this bean's contents.
     */
    private List<ResultListBean> resultList;

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<ResultListBean> resultList) {
        this.resultList = resultList;
    }

    /**
     * One shop entry: title and images, shop id and name, several rebate fields and the nested
     * product list.
     */
    public static class ResultListBean {
        private String title;
        private String img;
        private String shopId;
        private String shopName;
        private String shopImg;
        /**
         * rebatePercent, lineBackRebatePercent and doubleRebate are all Strings, so any arithmetic
         * on them needs the caller to parse them first.
         */
        private String rebatePercent;
        /**
         * discount is the only numeric field at this level; as a primitive double it reads 0.0
         * when never set rather than null.
         */
        private double discount;
        private String lineBackRebatePercent;
        private String doubleRebate;
        /**
         * Same reference behavior as resultList: stored and returned as is, null until set.
         */
        private List<BoardProductPoolListBean> boardProductPoolList;

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopImg() {
            return shopImg;
        }

        public String getRebatePercent() {
            return rebatePercent;
        }

        public double getDiscount() {
            return discount;
        }

        public String getLineBackRebatePercent() {
            return lineBackRebatePercent;
        }

        public String getDoubleRebate() {
            return doubleRebate;
        }

        public List<BoardProductPoolListBean> getBoardProductPoolList() {
            return boardProductPoolList;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShopImg(String shopImg) {
            this.shopImg = shopImg;
        }

        public void setRebatePercent(String rebatePercent) {
            this.rebatePercent = rebatePercent;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public void setLineBackRebatePercent(String lineBackRebatePercent) {
            this.lineBackRebatePercent = lineBackRebatePercent;
        }

        public void setDoubleRebate(String doubleRebate) {
            this.doubleRebate = doubleRebate;
        }

        public void setBoardProductPoolList(List<BoardProductPoolListBean> boardProductPoolList) {
            this.boardProductPoolList = boardProductPoolList;
        }

        /**
         * One product inside a shop entry; all seven fields are Strings.
         */
        public static class BoardProductPoolListBean {
            /**
             * currencySymbol is kept apart from discountPrice, so showing a price means joining
             * the two outside this class, for example the symbol followed by a discountPrice of
             * 12.50.
             */
            private String currencySymbol;
            private String rebateStatus;
            /**
             * This rebatePercent belongs to the product and is separate from the shop-level
             * rebatePercent in ResultListBean; the two are never compared or combined here.
             */
            private String rebatePercent;
            private String discountPrice;
            private String title;
            private String href;
            private String img;

            public String getCurrencySymbol() {
                return currencySymbol;
            }

            public String getRebateStatus() {
                return rebateStatus;
            }

            public String getRebatePercent() {
                return rebatePercent;
            }

            public String getDiscountPrice() {
                return discountPrice;
            }

            public String getTitle() {
                return title;
            }

            public String getHref() {
                return href;
            }

            public String getImg() {
                return img;
            }

            public void setCurrencySymbol(String currencySymbol) {
                this.currencySymbol = currencySymbol;
            }

            public void setRebateStatus(String rebateStatus) {
                this.rebateStatus = rebateStatus;
            }

            public void setRebatePercent(String rebatePercent) {
                this.rebatePercent = rebatePercent;
            }

            public void setDiscountPrice(String discountPrice) {
                this.discountPrice = discountPrice;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setHref(String href) {
                this.href = href;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
