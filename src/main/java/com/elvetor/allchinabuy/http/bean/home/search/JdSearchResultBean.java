/*
 * Holds a search response as a list of goods, each adapting its own fields to IDaigouSearch so
 * code written against that interface can read them. Shop values are read through an optional
 * nested shop, and prices are turned into strings on demand. A check flag is stored on each item,
 * so selection state travels with the result. Several interface values are fixed constants rather
 * than response data.
 */
package com.elvetor.allchinabuy.http.bean.home.search;

import com.elvetor.allchinabuy.http.beantransfer.IDaigouSearch;

import java.util.List;

public class JdSearchResultBean {

    /**
     * Null until set. getDatas returns the list as is, without copying.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean implements IDaigouSearch {
        @Override
        public String getShopName() {
            // Returns an empty string when shop is null, otherwise whatever the shop holds, which
            // may itself be null.
            return shop != null ? shop.getShopName() : "";
        }

        @Override
        public String getShopId() {
            // Same null handling as getShopName, applied to the shop id.
            return shop != null ? shop.getShopId() : "";
        }

        @Override
        public String getDaigouGoodsPrice() {
            // Concatenates symbol and float price via Float.toString. "¥" with 12.5 gives "¥12.5",
            // with 10000000 gives "¥1.0E7", and a null symbol gives "null12.5".
            return currencySymbol + price;
        }

        @Override
        public String getDaigouGoodsPromotionPrice() {
            // Same number without the symbol, so 12.5 becomes "12.5" and 12 becomes "12.0".
            return "" + price;
        }

        @Override
        public String getDaigouGoodsOriginalPrice() {
            // No original price is carried, so this is always empty.
            return "";
        }

        @Override
        public String getItemType() {
            return "";
        }

        @Override
        public String getDaigouGoodsUnitPrice() {
            // Always "0", independent of price.
            return "0";
        }

        @Override
        public boolean getIsCheck() {
            // Reads the public isCheck field, so direct writes to the field are seen here too.
            return isCheck;
        }

        @Override
        public void setIsCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }

        private String goodsId;
        public String spuCode;
        private String title;
        private String imgUrl;
        /**
         * Stored as float, which keeps about seven significant digits. For example, 123456.78 is
         * held as 123456.78125 but still prints as 123456.78.
         */
        private float price;
        /**
         * May be null; the shop getters fall back to empty strings in that case.
         */
        public ShopBean shop;
        public String goodsUrl;
        private String providerType;
        private String currencySymbol;
        public boolean isCheck;
        public int type;
        public int detailBusinessType;

        @Override
        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        @Override
        public String getSpuCode() {
            return spuCode;
        }

        @Override
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public ShopBean getShop() {
            return shop;
        }

        public void setShop(ShopBean shop) {
            this.shop = shop;
        }

        @Override
        public int getDetailBusinessType() {
            return detailBusinessType;
        }

        @Override
        public String getDaigouGoodsUrl() {
            return goodsUrl;
        }

        public String getProviderType() {
            return providerType;
        }

        public void setProviderType(String providerType) {
            this.providerType = providerType;
        }

        /**
         * Same value as getImgUrl.
         */
        @Override
        public String getDaigouGoodsImgUrl() {
            return imgUrl;
        }

        @Override
        public String getDaigouGoodsFrom() {
            // Reports providerType as the goods source, the same value as getProviderType.
            return providerType;
        }

        @Override
        public String getDaigouGoodsName() {
            return title;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        @Override
        public int getType() {
            return type;
        }

        /**
         * Nested shop data. Its id and name are exposed on the item, while shopUrl is only
         * reachable through getShop.
         */
        public static class ShopBean {
            private String shopId;
            private String shopName;
            private String shopUrl;

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getShopUrl() {
                return shopUrl;
            }

            public void setShopUrl(String shopUrl) {
                this.shopUrl = shopUrl;
            }
        }
    }
}
