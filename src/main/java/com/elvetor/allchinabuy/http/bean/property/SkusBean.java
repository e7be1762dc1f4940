/*
 * Holds one SKU record: product names and codes, prices in int and double forms, stock, status and
 * timestamps. Its property values are kept both as a list of value ids and as a list of nested
 * SpuSkuPropertyBean entries. Every field has a plain getter and setter with no checks, and
 * toString serializes the bean with fastjson. Nothing in the class keeps related fields in step
 * with one another.
 */
package com.elvetor.allchinabuy.http.bean.property;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class SkusBean {

    /**
     * Fields that are never set keep Java defaults, 0 for numbers and null for strings and lists,
     * and no setter rejects any value.
     */
    private String brandCode;
    private int businessType;
    /**
     * createTime and updateTime are longs set only through their setters, and the class never
     * orders or compares them.
     */
    private long createTime;
    /**
     * The currency code, symbol and unit are stored side by side and are not checked against each
     * other.
     */
    private String currencyCode;
    private String currencySymbol;
    private int currencyUnit;
    private int id;
    /**
     * The int market price and its two double variants are independent fields, so setting one does
     * not update the others.
     */
    private int marketPrice;
    private double marketPriceD;
    private double marketPriceDCurrency;
    private String operationAccount;
    private String productBarCode;
    private String productName;
    private String productTitle;
    private int productType;
    /**
     * The class does not check these ids against the propertyValueId entries in spuSkuProperty.
     */
    private List<Integer> propertyValueIds;
    /**
     * The sell price has the same split as the market price: sellPrice, sellPriceD and
     * sellPriceDCurrency are set separately and never derived here.
     */
    private int sellPrice;
    private double sellPriceD;
    private double sellPriceDCurrency;
    private int sellableNum;
    private String skuCode;
    private int skuStatus;
    private String spuCode;
    /**
     * Each entry carries its own skuCode and spuCode, and nothing makes them match this bean's
     * fields.
     */
    private List<SpuSkuPropertyBean> spuSkuProperty;
    private long updateTime;
    private int weightUnit;
    
	/**
	 * fastjson reads the fields through the getters and writes the nested property entries as JSON
	 * objects.
	 */
	@Override
    public String toString() {
	    return JSON.toJSONString(this);
    }
    
    public String getBrandCode() {
	    return brandCode;
    }
    
    public int getBusinessType() {
	    return businessType;
    }
    
    public long getCreateTime() {
	    return createTime;
    }
    
    public String getCurrencyCode() {
	    return currencyCode;
    }
    
    public String getCurrencySymbol() {
	    return currencySymbol;
    }
    
    public int getCurrencyUnit() {
	    return currencyUnit;
    }
    
    public int getId() {
	    return id;
    }
    
    public int getMarketPrice() {
	    return marketPrice;
    }
    
    public double getMarketPriceD() {
	    return marketPriceD;
    }
    
    public double getMarketPriceDCurrency() {
	    return marketPriceDCurrency;
    }
    
    public String getOperationAccount() {
	    return operationAccount;
    }
    
    public String getProductBarCode() {
	    return productBarCode;
    }
    
    public String getProductName() {
	    return productName;
    }
    
    public String getProductTitle() {
	    return productTitle;
    }
    
    public int getProductType() {
	    return productType;
    }
    
    /**
     * Returns the stored list itself, so changes made through it alter this bean.
     */
    public List<Integer> getPropertyValueIds() {
	    return propertyValueIds;
    }
    
    public int getSellPrice() {
	    return sellPrice;
    }
    
    public double getSellPriceD() {
	    return sellPriceD;
    }
    
    public double getSellPriceDCurrency() {
	    return sellPriceDCurrency;
    }
    
    public int getSellableNum() {
	    return sellableNum;
    }
    
    public String getSkuCode() {
	    return skuCode;
    }
    
    public int getSkuStatus() {
	    return skuStatus;
    }
    
    public String getSpuCode() {
	    return spuCode;
    }
    
    /**
     * Returns the stored list, not a copy, and gives null while it is unset.
     */
    public List<SpuSkuPropertyBean> getSpuSkuProperty() {
	    return spuSkuProperty;
    }
    
    public long getUpdateTime() {
	    return updateTime;
    }
    
    public int getWeightUnit() {
	    return weightUnit;
    }
    
    public void setBrandCode(String brandCode) {
	    this.brandCode = brandCode;
    }
    
    public void setBusinessType(int businessType) {
	    this.businessType = businessType;
    }
    
    public void setCreateTime(long createTime) {
	    this.createTime = createTime;
    }
    
    public void setCurrencyCode(String currencyCode) {
	    this.currencyCode = currencyCode;
    }
    
    public void setCurrencySymbol(String currencySymbol) {
	    this.currencySymbol = currencySymbol;
    }
    
    public void setCurrencyUnit(int currencyUnit) {
	    this.currencyUnit = currencyUnit;
    }
    
    public void setId(int id) {
	    this.id = id;
    }
    
    public void setMarketPrice(int marketPrice) {
	    this.marketPrice = marketPrice;
    }
    
    public void setMarketPriceD(double marketPriceD) {
	    this.marketPriceD = marketPriceD;
    }
    
    public void setMarketPriceDCurrency(double marketPriceDCurrency) {
	    this.marketPriceDCurrency = marketPriceDCurrency;
    }
    
    public void setOperationAccount(String operationAccount) {
	    this.operationAccount = operationAccount;
    }
    
    public void setProductBarCode(String productBarCode) {
	    this.productBarCode = productBarCode;
    }
    
    public void setProductName(String productName) {
	    this.productName = productName;
    }
    
    public void setProductTitle(String productTitle) {
	    this.productTitle = productTitle;
    }
    
    public void setProductType(int productType) {
	    this.productType = productType;
    }
    
    /**
     * Keeps the caller's list reference, so later changes to that list show through this bean.
     */
    public void setPropertyValueIds(List<Integer> propertyValueIds) {
	    this.propertyValueIds = propertyValueIds;
    }
    
    public void setSellPrice(int sellPrice) {
	    this.sellPrice = sellPrice;
    }
    
    public void setSellPriceD(double sellPriceD) {
	    this.sellPriceD = sellPriceD;
    }
    
    public void setSellPriceDCurrency(double sellPriceDCurrency) {
	    this.sellPriceDCurrency = sellPriceDCurrency;
    }
    
    public void setSellableNum(int sellableNum) {
	    this.sellableNum = sellableNum;
    }
    
    public void setSkuCode(String skuCode) {
	    this.skuCode = skuCode;
    }
    
    public void setSkuStatus(int skuStatus) {
	    this.skuStatus = skuStatus;
    }
    
    public void setSpuCode(String spuCode) {
	    this.spuCode = spuCode;
    }
    
    /**
     * Stores the given reference as is, so this bean shares the list with the caller.
     */
    public void setSpuSkuProperty(List<SpuSkuPropertyBean> spuSkuProperty) {
	    this.spuSkuProperty = spuSkuProperty;
    }
    
    public void setUpdateTime(long updateTime) {
	    this.updateTime = updateTime;
    }
    
    public void setWeightUnit(int weightUnit) {
	    this.weightUnit = weightUnit;
    }
    
    /**
     * One SKU property: an item id and name paired with a value id and name, plus a language field
     * and its own sku and spu codes.
     */
    public static class SpuSkuPropertyBean {

        /**
         * The class never interprets the language value.
         */
        private int language;
        private int propertyItemId;
        private String propertyItemName;
        private int propertyValueId;
        private String propertyValueName;
        private String skuCode;
        private String spuCode;
        
        public int getLanguage() {
		    return language;
	    }
        
        public int getPropertyItemId() {
		    return propertyItemId;
	    }
        
        public String getPropertyItemName() {
		    return propertyItemName;
	    }
        
        public int getPropertyValueId() {
		    return propertyValueId;
	    }
        
        public String getPropertyValueName() {
		    return propertyValueName;
	    }
        
        public String getSkuCode() {
		    return skuCode;
	    }
        
        public String getSpuCode() {
		    return spuCode;
	    }
        
        public void setLanguage(int language) {
		    this.language = language;
	    }
        
        public void setPropertyItemId(int propertyItemId) {
		    this.propertyItemId = propertyItemId;
	    }
        
        public void setPropertyItemName(String propertyItemName) {
		    this.propertyItemName = propertyItemName;
	    }
        
        public void setPropertyValueId(int propertyValueId) {
		    this.propertyValueId = propertyValueId;
	    }
        
        public void setPropertyValueName(String propertyValueName) {
		    this.propertyValueName = propertyValueName;
	    }
        
        public void setSkuCode(String skuCode) {
		    this.skuCode = skuCode;
	    }
        
        public void setSpuCode(String spuCode) {
		    this.spuCode = spuCode;
	    }
    }
}
