/*
 * Wraps the package information returned once a package succeeds: delivery id and name, insurance
 * bounds and transit times as text, the package id and number, and the destination country.
 */
package com.elvetor.allchinabuy.http.bean.package2;

public class PackageSuccessDataBean {

    public PackageInfoBean packageInfo;

    public static class PackageInfoBean {
        public int deliveryId;
        public String deliveryName;
        /**
         * The insurance bounds are Strings, so comparing them needs parsing first.
         */
        public String maxInsurance;
        public String maxTimeInTransit; //"maxTimeInTransit": "5-8 Business days",
        public String minInsurance;
        public String minTimeInTransit; //"minTimeInTransit": "5-8 Business days",
        public long packageId;
        public String destinationCountry;
        public String packageNo;
    }
}
