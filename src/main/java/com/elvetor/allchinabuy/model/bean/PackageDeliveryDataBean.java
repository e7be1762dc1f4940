/*
 * Serializable bundle of a parcel's chosen address, delivery route, insurance and extra services,
 * IOSS data and computed amounts. Address and IossInfo implement Serializable as well. Java
 * serialization needs this of every non-transient field the outer object reaches.
 */
package com.elvetor.allchinabuy.model.bean;

import com.elvetor.allchinabuy.http.bean.transport.DeliveryListResBean;
import com.elvetor.allchinabuy.http.bean.transport.JiaGuBean;
import com.elvetor.allchinabuy.http.bean.transport.SettlementRequestNewBean;

import java.io.Serializable;
import java.util.List;

/**
 * Everything chosen on the settlement screen that the parcel confirmation screen shows and
 * submits. Amounts ending in Currency are in the route's currency, those ending in Rmb in RMB.
 */
public class PackageDeliveryDataBean implements Serializable {
    public Address address;
    public DeliveryListResBean.DeliveryListBean deliveryBean;
    public List<SettlementRequestNewBean.InsuranceList> insuranceList;
    public List<JiaGuBean> increaseServiceList;
    public IossInfo iossInfo;
    public String remark;
    public String declareAmount;
    public String tariffTips;
    public String topVip;
    public int isPrime;
    public boolean isRemoveBaozhuang;
    public boolean isRemoveDiaopai;
    public boolean isSheetCard;
    public int brochure;
    public int birthdayCard;
    /**
     * Each amount is stored once per currency, side by side; nothing here converts one into the
     * other.
     */
    public double taxCurrency;
    public double taxRmb;
    public double missInsurranceRmb;
    public double missInsurrancePremiumCurrency;
    public double missInsurrancePremiumRmb;
    public double delayInsurranceCurrency;
    public double delayInsurranceRmb;
    public double primeFreightSaveCostCurrency;

    /**
     * Holds only an id, the consignee, a phone field and one flattened detail string, not the full
     * AddressBean.
     */
    public static class Address implements Serializable {
        public String addressId;
        public String consignee;
        public String photo;
        public String addressDetail;
    }

    public static class IossInfo implements Serializable {
        public String countryIdForIoss;
        public int superIoss;
        public String iossNumber;
        /**
         * The freight is text here, unlike the double amounts of the outer bean.
         */
        public String freight;
    }
}
