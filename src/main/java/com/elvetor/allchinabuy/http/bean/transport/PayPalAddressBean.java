/*
 * Serializable holder for a PayPal address, its status fields and linked order and item numbers.
 * It is the element type of DeliveryListResBean.payAddressList, and its fields are public with no
 * logic.
 */
package com.elvetor.allchinabuy.http.bean.transport;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @功能描述 : 运输方式paypal地址实体类
 */

public class PayPalAddressBean implements Serializable {

    public String zipCode;
    public String payAddress;
    public String payCity;
    public String payerStatus;
    public String payCountry;
    public String protectionEligibility;
    public String payState;
    public String addressKey;

    public String orderNo;
    public ArrayList<String> orderNoList;
    public ArrayList<String> itemNoList;
}
