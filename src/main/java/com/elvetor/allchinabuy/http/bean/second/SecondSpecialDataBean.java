/*
 * Holds a paged product listing with a long remainingTime counter, built as a three-level tree.
 * The outer bean carries paging totals and a list of ProductListBean. Each product may hold one
 * PromotionBean, and that promotion holds a list of GoodsPromotionInfoListBean entries pairing a
 * goodsId with a promotion price. Every class is a plain get/set container with no validation or
 * derived values, so keeping counts, pages and list sizes consistent is up to whoever fills it. A
 * reader walks from getProductList to getPromotion to getGoodsPromotionInfoList and checks each
 * step for null, since nothing here creates the nested objects.
 */
package com.elvetor.allchinabuy.http.bean.second;

import java.util.List;

public class SecondSpecialDataBean {

    private int currPage;
    private int pageSize;
    /**
     * totalCount and totalPage are stored independently, and nothing computes one from the other
     * or from pageSize. For example, totalCount 45 with pageSize 20 gets totalPage 3 only if the
     * source supplies 3.
     */
    private int totalCount;
    private int totalPage;
    /**
     * Kept as a long, so it holds values beyond the int range. Its unit is not set by this code,
     * and it stays 0 until setRemainingTime runs.
     */
    private long remainingTime;
    /**
     * Null until set. The setter keeps the caller's list instance rather than copying it.
     */
    private List<ProductListBean> productList;

    public int getCurrPage() {
        return currPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * One listed product. price and discountPrice are separate doubles, and nothing here chooses
     * which one to show or checks that discountPrice is lower.
     */
    public static class ProductListBean {

        private int businessType;
        private String currencyCode;
        private String currencySymbol;
        private int detailBusinessType;
        /**
         * Held as a double like price, so sums of many values can pick up binary rounding error;
         * for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double discountPrice;
        private String goodsCode;
        private String goodsId;
        private String href;
        private String img;
        private double price;
        private int productType;
        /**
         * Stays null when no promotion was set, so callers should check it before reading its
         * list.
         */
        private PromotionBean promotion;
        /**
         * Both rebate fields are longs, so they take only whole numbers. A fractional amount must
         * be scaled or rounded before it is set.
         */
        private long rebatePercent;
        private long rebatePrice;
        private int rebateStatus;
        private String sellerPlatform;
        private String shopId;
        private String shopName;
        private String title;

        public int getBusinessType() {
            return businessType;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public int getDetailBusinessType() {
            return detailBusinessType;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getHref() {
            return href;
        }

        public String getImg() {
            return img;
        }

        public double getPrice() {
            return price;
        }

        public int getProductType() {
            return productType;
        }

        public PromotionBean getPromotion() {
            return promotion;
        }

        public long getRebatePercent() {
            return rebatePercent;
        }

        public long getRebatePrice() {
            return rebatePrice;
        }

        public int getRebateStatus() {
            return rebateStatus;
        }

        public String getSellerPlatform() {
            return sellerPlatform;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getTitle() {
            return title;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public void setDetailBusinessType(int detailBusinessType) {
            this.detailBusinessType = detailBusinessType;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public void setPromotion(PromotionBean promotion) {
            this.promotion = promotion;
        }

        public void setRebatePercent(long rebatePercent) {
            this.rebatePercent = rebatePercent;
        }

        public void setRebatePrice(long rebatePrice) {
            this.rebatePrice = rebatePrice;
        }

        public void setRebateStatus(int rebateStatus) {
            this.rebateStatus = rebateStatus;
        }

        public void setSellerPlatform(String sellerPlatform) {
            this.sellerPlatform = sellerPlatform;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Groups a promotion method code and its shop and provider fields with per-goods prices.
         * promotionMethod is a bare int whose codes are not defined here.
         */
        public static class PromotionBean {

            private int promotionMethod;
            private String providerType;
            private String shopId;
            /**
             * This code does not tie the entries to the owning product. To find the price for a
             * product, match its goodsId against each entry's goodsId.
             */
            private List<GoodsPromotionInfoListBean> goodsPromotionInfoList;

            public List<GoodsPromotionInfoListBean> getGoodsPromotionInfoList() {
                return goodsPromotionInfoList;
            }

            public int getPromotionMethod() {
                return promotionMethod;
            }

            public String getProviderType() {
                return providerType;
            }

            public String getShopId() {
                return shopId;
            }

            public void setGoodsPromotionInfoList(List<GoodsPromotionInfoListBean> goodsPromotionInfoList) {
                this.goodsPromotionInfoList = goodsPromotionInfoList;
            }

            public void setPromotionMethod(int promotionMethod) {
                this.promotionMethod = promotionMethod;
            }

            public void setProviderType(String providerType) {
                this.providerType = providerType;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            /**
             * A single goodsId with its promotionPrice as a double. Duplicate goodsIds in one list
             * are not prevented, so a lookup must decide which match wins.
             */
            public static class GoodsPromotionInfoListBean {

                private String goodsId;
                private double promotionPrice;

                public String getGoodsId() {
                    return goodsId;
                }

                public double getPromotionPrice() {
                    return promotionPrice;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public void setPromotionPrice(double promotionPrice) {
                    this.promotionPrice = promotionPrice;
                }
            }
        }
    }
}
