/*
 * Holds one product's rate, insurance, freight, naming and restriction fields, most typed Object
 * so any value type fits. Callers must check the runtime type before casting. Only productId,
 * warehouse and valid are ints.
 */
package com.elvetor.allchinabuy.http.bean.daigou;

public class RestrictionBean {

    public Object premiumRate;
    public Object maxInsuredAmount;
    public Object minInsuredAmount;
    public Object freightChange;
    public Object freightChangeEn;
    public Object userDeclareFlag;
    public int productId;
    public String productCode;
    public Object sortNum;
    public String productName;
    public String productEnName;
    public String productLogo;
    public Object restrictedGoods;
    public Object restrictedGoodsEn;
    public Object productFeature;
    public Object productFeatureEn;
    public Object trackPage;
    public int warehouse;
    public int valid;
    public Object userDeclareNum;

}
