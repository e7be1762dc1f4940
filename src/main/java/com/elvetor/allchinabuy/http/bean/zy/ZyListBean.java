/*
 * One shop's group on the transport list: shop number and name with its goods, each carrying a
 * goods number, quantity, names, picture and price.
 */
package com.elvetor.allchinabuy.http.bean.zy;

import java.util.List;

/**
 * The goods of one shop on the list to transport, with what the list shows of them.
 */
public class ZyListBean {
    public String shopNo;
    public String shopName;
    public List<GoodsBean> goods;

    public String getShopNo() {
        return shopNo;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public static class GoodsBean {
        public String goodNo;
        public int num;
        public String goodsName;
        public String skuName;
        public String picUrl;
        public String price;

        public String getGoodNo() {
            return goodNo;
        }

        public int getNum() {
            return num;
        }

        /**
         * This is the only setter, so num is the one value changed in place after binding; price
         * stays a String.
         */
        public void setNum(int num) {
            this.num = num;
        }
    }
}
