/*
 * Holds only public fields and no methods: header strings, a currency symbol, a title, and a list
 * of Service entries. Each entry holds two int codes, a name and two double amounts.
 */
package com.elvetor.allchinabuy.mine.order.bean;

import java.util.List;

public class PackageOrderDetailPackDetailBean {
    public String IncrementServiceVipType;
    public String PrimeType;
    public String currencySymbol;
    public String serviceTitle;
    public List<Service> services;

    public static class Service {
        public int refundFlag;
        public String serviceName;
        public double primeDiscount;
        public int serviceId;
        public double serviceTotalCost;
    }
}
