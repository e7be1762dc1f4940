/*
 * Holds promotion data for a goods detail: one promotion, a list of entries that each pair a goods
 * code with its promotion and discounted prices, and the hasShopPro value. PropertySelectManager
 * matches goodsCode against a SKU id and reads status and promotionType.
 */
package com.elvetor.allchinabuy.http.bean.goodsdetail;

import java.io.Serializable;
import java.util.ArrayList;

public class SaleInfoBean implements Serializable {
    public PromotionInfo promotionInfo;
    public ArrayList<SpuPromotionInfo> spuPromotionInfoList;
    public int hasShopPro;

    public static class PromotionInfo implements Serializable {

        public String promotionDescCN;
        public String promotionDescEN;
        public String promotionName;
        public int promotionType;//3单品折扣
        public int businessType;
        public int status;//2生效中
    }

    public static class SpuPromotionInfo implements Serializable {

        public double promotionPriceDCurrency;//美元优惠价格
        public PromotionInfo promotionInfo;
        public double promotionPriceD;//人民币优惠价格
        public double promotionPrice;//马币优惠价格
        public String goodsCode;//商品编码
    }

}
