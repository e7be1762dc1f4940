/*
 * Bundles a recharge result into two parts. tradeInfo holds the order's amounts, rate values and
 * trade number. thirdPay holds payment parameters, including a nested WechatBean. Every field is
 * public except the package value inside WechatBean.
 */
package com.elvetor.allchinabuy.http.bean.pay;

/**
 * 充值
 **/
public class RechargeResBean {


    public TradeInfoBean tradeInfo;
    public ThirdPayBean thirdPay;



    public static class TradeInfoBean {

        public double realPayMoney;
        public String currencyCode;
        public double wastage;
        public String currencyMoneyAndFee;
        public double currencyMoney;
        public boolean isRecharge;
        public double needRmb;
        public int currencyFee;
        public long orderTime;
        public String tradeNumber;
        public Object needDollar;
        public double wastageStr;
        public int rate;
        public double rateWastage;
    }

    public static class ThirdPayBean {
        public String InvoiceCode;
        public String NotifyURL;
        public String PrivateKey;
        public String Rate;
        public String RateWastage;
        public String Wastage;
        public WechatBean wechat;

        public static class WechatBean {

            public String appid;
            public String noncestr;
            public String prepayid;
            public String sign;
            public long timestamp;
            public String partnerid;
            /**
             * Java reserves the word package, so the value lives in packageX and is exposed
             * through getPackage and setPackage, which give it the bean property name package.
             */
            private String packageX;

            public String getPackage() {
                return packageX;
            }

            public void setPackage(String packageX) {
                this.packageX = packageX;
            }
        }
    }
}
