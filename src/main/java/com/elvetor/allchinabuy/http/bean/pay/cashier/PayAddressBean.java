/*
 * Holds a postal address as six plain strings, each with a getter and setter. It is the type of
 * the DefaultAddress field in both CashierKeyResponse and PayPriceBean. No field is checked or
 * normalised, so any of them may be null, and the zip and country code are kept as text.
 */
package com.elvetor.allchinabuy.http.bean.pay.cashier;

public class PayAddressBean {

    private String Address;
    private String AddressCity;
    private String AddressCountryCode;
    private String AddressName;
    private String AddressState;
    private String AddressZip;

    public String getAddress() {
        return Address;
    }

    public String getAddressCity() {
        return AddressCity;
    }

    public String getAddressCountryCode() {
        return AddressCountryCode;
    }

    public String getAddressName() {
        return AddressName;
    }

    public String getAddressState() {
        return AddressState;
    }

    public String getAddressZip() {
        return AddressZip;
    }

    /**
     * Each field name starts with a capital letter, and each setter parameter has the same name,
     * so `this.` is needed to reach the field rather than the parameter.
     */
    public void setAddress(String Address) {
        this.Address = Address;
    }

    public void setAddressCity(String AddressCity) {
        this.AddressCity = AddressCity;
    }

    public void setAddressCountryCode(String AddressCountryCode) {
        this.AddressCountryCode = AddressCountryCode;
    }

    public void setAddressName(String AddressName) {
        this.AddressName = AddressName;
    }

    public void setAddressState(String AddressState) {
        this.AddressState = AddressState;
    }

    public void setAddressZip(String AddressZip) {
        this.AddressZip = AddressZip;
    }
}
