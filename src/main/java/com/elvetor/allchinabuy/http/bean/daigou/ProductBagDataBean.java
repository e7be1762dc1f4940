/*
 * Carries one page of products with page number, size and total count. Each product holds prices,
 * links, shop and goods ids, type codes and an optional promotion whose names sit four levels
 * down.
 */
package com.elvetor.allchinabuy.http.bean.daigou;

import java.util.List;

public class ProductBagDataBean {

    public int currPage;
    public int pageSize;
    public int totalCount;
    public List<ProductListBean> productList;


    public static class ProductListBean {

        public String currencyCode;
        public String currencySymbol;
        public int detailBusinessType;
        public double discountPrice;
        public String href;
        public String img;
        /**
         * An int, unlike the double discountPrice and rebatePrice beside it.
         */
        public int price;
        public PromotionBean promotion;
        public double rebatePrice;
        public String shopId;
        public String title;
        public int businessType;
        public String goodsId;
        public String shopName;
        public String goodsCode;
        public int productType;


        public static class PromotionBean {
            /**
             * Reaching a name takes
             * promotion.goodsPromotionInfoList.get(i).promotionInfo.promotionName, and every step
             * along that path can be null.
             */
            public List<GoodsPromotionInfoListBean> goodsPromotionInfoList;


            public static class GoodsPromotionInfoListBean {

                public PromotionInfoBean promotionInfo;


                public static class PromotionInfoBean {

                    public String promotionName;

                }
            }
        }
    }
}
