/*
 * Pairs a payment type string with a nested block of seven numeric rate, margin and limit values
 * for that type.
 */
package com.elvetor.allchinabuy.http.bean.pay;

public class CurrencyRateBean {

    public String pay_type;
    public PaymentConfigBean payment_config;

    public static class PaymentConfigBean {
        public double rate;
        public double wastage;
        public double rateWastage;
        public double margin;
        public double manageRateWastage;
        public double least;
        public double limit;
    }
}
