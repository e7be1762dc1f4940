/*
 * Combines a declared-price record with a list of extra fees, where each fee has a type, a text,
 * two amount fields and two currency strings.
 */
package com.elvetor.allchinabuy.http.bean.parcels;

import java.io.Serializable;
import java.util.List;

/**
 * desc: 包裹收货重量信息
 */
public class ItemWeightInfo implements Serializable {

    public RealDeclarePriceBean realDeclarePrice;// 商品申报价格信息
    /**
     * The nested classes implement Serializable so that this list and the price record serialize
     * along with the outer bean.
     */
    public List<AdditionalFee> additionalFee;

    /**
     * desc: 质检费+VIP邮费支持
     */
    public static class AdditionalFee implements Serializable {
        public String type;
        public String desc;
        public double fee;
        public String currencyCode;
        public double currencyFee;
        public String chargedCurrency;

    }

    /**
     * desc: 商品申报价格信息
     */
    public static class RealDeclarePriceBean implements Serializable {

        public double declarePrice;	//商品申报价格
        public String currency;	//商品币种单位
    }
}
