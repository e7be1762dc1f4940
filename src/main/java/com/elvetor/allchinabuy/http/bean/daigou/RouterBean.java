/*
 * Holds the same twenty field names as RestrictionBean but with concrete types: rates, amounts,
 * flags and sort order are ints, and texts are Strings. Only freightChange, freightChangeEn and
 * userDeclareNum stay Object.
 */
package com.elvetor.allchinabuy.http.bean.daigou;

public class RouterBean {

        public int productId;
        public String productCode;
        public String productEnName;
        public String productName;
        public int premiumRate;
        public int maxInsuredAmount;
        public int minInsuredAmount;
        public Object freightChange;
        public Object freightChangeEn;
        public int userDeclareFlag;
        public int sortNum;
        public String productLogo;
        public String restrictedGoods;
        public String restrictedGoodsEn;
        public String productFeature;
        public String productFeatureEn;
        public String trackPage;
        public int warehouse;
        public int valid;
        public Object userDeclareNum;

}
