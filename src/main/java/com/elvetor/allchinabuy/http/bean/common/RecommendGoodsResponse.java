/*
 * Public-field holder for a list of recommended products; each entry mixes int codes, double
 * prices and string identifiers, with no logic.
 */
package com.elvetor.allchinabuy.http.bean.common;

import java.util.List;

public class RecommendGoodsResponse {
    public List<RecommendGoods> productList;

    public static class RecommendGoods {
        public int businessType;
        public String currencyCode;
        public String currencySymbol;
        public int detailBusinessType;
        /**
         * price and discountPrice are doubles, so sums may show binary rounding; for example, 0.1
         * + 0.2 gives 0.30000000000000004.
         */
        public double discountPrice;
        public String goodsCode;
        public String goodsId;
        public String href;
        public String img;
        public double price;
        public int productType;
        public String sellerPlatform;
        public String shopId;
        public String shopName;
        public String title;
    }
}
