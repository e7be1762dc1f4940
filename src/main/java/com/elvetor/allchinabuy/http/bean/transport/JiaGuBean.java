/*
 * Describes one optional service with its name, description, currency symbol, original and total
 * costs and a checked flag. Each private field is reached through a getter and setter pair.
 * promotion and serviceVipSaveCurrency are public fields with no accessors, and Promotion keeps
 * all its values, discount and check included, as strings. Both classes implement Serializable, so
 * the bean can be stored or passed whole.
 */
package com.elvetor.allchinabuy.http.bean.transport;

import java.io.Serializable;

public class JiaGuBean implements Serializable {

    public Promotion promotion;

    private String currencySymbol;
    private String description;
    private String serviceCnName;
    private double serviceOriginalCostCurrency;
    private double
            serviceTotalCostCurrency;
    /**
     * Because the accessors are isCheck() and setCheck, the JavaBeans property name is check, not
     * isCheck, so bean-based mappers read and write it under that name.
     */
    private boolean isCheck;
    private int serviceId;
    private String serviceName;
    private double serviceTotalCost;
    /**
     * Public and without a getter or setter, unlike the other cost fields.
     */
    public double serviceVipSaveCurrency;

    public  static class Promotion implements Serializable {
        public String discountPrice;
        public String discount;
        public String check;
        public String currencySymbol;
        public String type;
        public String tag;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getDescription() {
        return description;
    }

    public String getServiceCnName() {
        return serviceCnName;
    }

    public void setServiceCnName(String serviceCnName) {
        this.serviceCnName = serviceCnName;
    }

    public double getServiceOriginalCostCurrency() {
        return serviceOriginalCostCurrency;
    }

    public double getServiceTotalCostCurrency() {
        return serviceTotalCostCurrency;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public double getServiceTotalCost() {
        return serviceTotalCost;
    }

    /**
     * The only writer of isCheck. It changes the checked state and leaves every cost field
     * untouched.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceOriginalCostCurrency(double serviceOriginalCostCurrency) {
        this.serviceOriginalCostCurrency = serviceOriginalCostCurrency;
    }

    public void setServiceTotalCost(double serviceTotalCost) {
        this.serviceTotalCost = serviceTotalCost;
    }

    public void setServiceTotalCostCurrency(double serviceTotalCostCurrency) {
        this.serviceTotalCostCurrency = serviceTotalCostCurrency;
    }

}
