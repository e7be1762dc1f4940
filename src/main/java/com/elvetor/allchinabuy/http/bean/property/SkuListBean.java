/*
 * Holds one SKU entry: its price, property list, quantity, id and image. It also builds two
 * strings from the property list. getName2 joins each property's name and value into a label, and
 * getKey joins each property's own key. toString serializes the bean with fastjson, and price
 * details sit in the nested PriceBean.
 */
package com.elvetor.allchinabuy.http.bean.property;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.util.ArrayUtil;

import java.util.List;

public class SkuListBean {
    private PriceBean price;
    private List<PropertyBean> props;
    private int quantity;
    private String skuId;
    private String skuImg;
    
    public String getName2() {
	    StringBuilder builder = new StringBuilder();
	    // If ArrayUtil.hasData does not report data for props, the loop is skipped and an empty
	    // string is returned.
	    if (ArrayUtil.hasData(props)) {
		    for (PropertyBean propBean : props) {
			    // Each pair ends with a semicolon, so Color/Red and Size/L give Color:Red;Size:L;
			    // and a null name or value shows as the text null.
			    builder.append(propBean.propName + ":" + propBean.valueName + ";");
		    }
	    }
	    return builder.toString();
    }
    
    public String getKey() {
	    StringBuilder builder = new StringBuilder();
	    if (ArrayUtil.hasData(props)) {
		    for (PropertyBean propertyBean : props) {
			    // Every key is followed by a dash, so keys a and b give a-b-. Order follows the
			    // props list, so the same properties in another order give a different key.
			    builder.append(propertyBean.getKey() + "-");
		    }
	    }
	    return builder.toString();
    }
    
    /**
     * fastjson reads the public getters, so the derived name2 and key strings are written out with
     * the stored fields.
     */
    @Override
    public String toString() {
	    return JSON.toJSONString(this);
    }
    
    public PriceBean getPrice() {
        return price;
    }

    public List<PropertyBean> getProps() {
        return props;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuImg() {
        return skuImg;
    }

    public void setPrice(PriceBean priceBean) {
        this.price = priceBean;
    }

    public void setProps(List<PropertyBean> props) {
        this.props = props;
    }

    public void setQuantity(int quantity){
        this.quantity = quantity;
    }

    public void setSkuId(String skuId){
        this.skuId = skuId;
    }

    public void setSkuImg(String skuImg){
        this.skuImg = skuImg;
    }

    /**
     * Each price value is a separate float field; nothing here converts between the plain, cent
     * and currency variants.
     */
    public static class PriceBean {
        private String currencyCode;
        private String currencySymbol;
        private float price;
        private float priceCent;
        private float priceCentCurrency;
        private float priceCurrency;

        public String getCurrencyCode() {
            return currencyCode;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public float getPrice() {
            return price;
        }

        public float getPriceCent() {
            return priceCent;
        }

        public float getPriceCentCurrency() {
            return priceCentCurrency;
        }

        public float getPriceCurrency() {
            return priceCurrency;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public void setPriceCent(float priceCent) {
            this.priceCent = priceCent;
        }

        public void setPriceCentCurrency(float priceCentCurrency) {
            this.priceCentCurrency = priceCentCurrency;
        }

        public void setPriceCurrency(float priceCurrency) {
            this.priceCurrency = priceCurrency;
        }

    }
}
