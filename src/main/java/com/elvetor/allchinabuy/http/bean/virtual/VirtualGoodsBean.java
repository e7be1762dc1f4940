/*
 * Binds the product detail JSON into nested public fields: properties, the two SKU lists, images,
 * and saleInfo, whose list holds a promotion price and a PromotionInfoBean for each goodsCode. The
 * getters return the fields themselves, so a missing key reads as null, and a list changed by a
 * caller changes the bean.
 */
package com.elvetor.allchinabuy.http.bean.virtual;

import com.elvetor.allchinabuy.http.bean.property.PropertyBean;
import com.elvetor.allchinabuy.http.bean.property.SkuListBean;
import com.elvetor.allchinabuy.http.bean.property.SkusBean;

import java.util.List;

/**
 * A virtual product: its properties, the SKUs built from them, prices and promotions.
 */
public class VirtualGoodsBean {
    /**
     * 1 = on sale.
     */
    public int upAndDown;
    public List<PropertyBean> productProps;
    public List<SkuListBean> skuList;
    public List<SkusBean> skus;
    public List<String> spuImgs;
    public SaleInfo saleInfo;

    /**
     * A missing key leaves 0, which is not the on-sale value.
     */
    public int getUpAndDown() {
        return upAndDown;
    }

    public List<PropertyBean> getProductProps() {
        return productProps;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public List<SkusBean> getSkus() {
        return skus;
    }

    public List<String> getSpuImgs() {
        return spuImgs;
    }

    public SaleInfo getSaleInfo() {
        return saleInfo;
    }

    /**
     * Wraps only the promotion list; saleInfo itself is null when the answer has no saleInfo.
     */
    public static class SaleInfo {
        public List<SpuPromotionInfoListBean> spuPromotionInfoList;

        public List<SpuPromotionInfoListBean> getSpuPromotionInfoList() {
            return spuPromotionInfoList;
        }

        public static class SpuPromotionInfoListBean {
            public String goodsCode;
            /**
             * There is no getter for this field, so it is read directly; when the key is missing
             * it stays 0.0.
             */
            public double promotionPrice;
            public PromotionInfoBean promotionInfo;

            public String getGoodsCode() {
                return goodsCode;
            }

            public PromotionInfoBean getPromotionInfo() {
                return promotionInfo;
            }

            /**
             * Names and descriptions are plain strings; status and promotionType stay 0 when
             * absent, which matches neither 2 nor any of the listed types.
             */
            public static class PromotionInfoBean {
                public String promotionName;
                public String promotionDescCN;
                public String promotionDescEN;
                /**
                 * 2 = running.
                 */
                public int status;
                /**
                 * 1 and 2 carry a description, 3 is a direct price cut.
                 */
                public int promotionType;

                public String getPromotionName() {
                    return promotionName;
                }

                public String getPromotionDescCN() {
                    return promotionDescCN;
                }

                public String getPromotionDescEN() {
                    return promotionDescEN;
                }

                public int getStatus() {
                    return status;
                }

                public int getPromotionType() {
                    return promotionType;
                }
            }
        }
    }
}
