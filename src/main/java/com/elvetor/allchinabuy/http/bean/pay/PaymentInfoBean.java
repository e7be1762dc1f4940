/*
 * Describes the payment choices offered for a package: the package's currency and identifiers, a
 * balance amount, a notice block and a list of PaymentsBean entries. Each PaymentsBean carries
 * display text, tip lists, client values in a PayClientInfo, and amounts in a chosen currency,
 * along with its own list of PaymentCurrencyCodeBean entries. Fields mix public ones that are read
 * directly with private ones behind plain getters and setters. Nothing is computed, so every
 * amount is exactly what was stored.
 */
package com.elvetor.allchinabuy.http.bean.pay;

import java.util.List;

/**
 * 支付类型
 **/

public class PaymentInfoBean {

    private String currencyCode;
    private String currencySymbol;
    private String packageId;
    private String packageNo;
    /**
     * getPaymentList returns this list itself, so changes made through the returned reference
     * change this object; it stays null until set.
     */
    private List<PaymentsBean> paymentList;
    private double balanceCurrencyMoney;
    /**
     * A public field with no accessor, read and written directly; it is null until assigned.
     */
    public AppPayNotice appPayNotice;
    /**
     * 支付提示
     */
    public static class AppPayNotice {
        public String noticeDesc;
        public int noticeId;
    }

    /**
     * 支付方式
     */
    public static class PaymentsBean {

        public String parentChannel;
        public String label;//支付方式logo
        public String usageMode;
        public String showName;
        public String payPicture;
        /**
         * Client values are grouped in PayClientInfo, which is a static nested class of the outer
         * bean rather than of PaymentsBean.
         */
        public PayClientInfo payClientInfo;
        //高亮提示
        public String selectedTips;
        //余额支付提示语后的“返回修改
        public String payAddressTips;
        //提示语
        public List<DescriptionTips> descriptionTips;
        /**
         * DescriptionTips is a non-static inner class, so each instance is tied to an enclosing
         * PaymentsBean instance.
         */
        public class DescriptionTips{
            public String title;
            public String content;
        }

        public boolean isPayAddress;
        public String payUrl;

        /**
         * A second URL alongside payUrl; both are public strings and nothing here chooses between
         * them.
         */
        public String currencyPayUrl;
        private double currencyMoney;
        private String name;
        public String rate;
        private String currencySymbol;
        private double currencyMoneyAndFee;
        private double currencyFee;
        private String currencyCode;
        /**
         * isRecharge is exposed through isRecharge() and setRecharge(), so under JavaBeans naming
         * its property name is recharge, not isRecharge.
         */
        private boolean isRecharge;
        /**
         * This amount is kept as a String, while currencyMoney and currencyMoneyAndFee are
         * doubles, so mixing them needs explicit parsing.
         */
        private String rmbMoney;
        public String rateToday;
        public String rateFormula;
        private String privateKey; //paypal 用 private_key
        private String notifyURL;
        /**
         * Stored as a String here, unlike the double rateWastage in PayRechargeMoneyBean and
         * RechargeResBean.
         */
        private String rateWastage;
        /**
         * A nested list of per-currency entries for this payment method; it is public and null
         * until assigned.
         */
        public List<PaymentCurrencyCodeBean> currencyConfList;

        public String getCurrencyCode() {
            return currencyCode;
        }

        public double getCurrencyFee() {
            return currencyFee;
        }

        public double getCurrencyMoney() {
            return currencyMoney;
        }

        public double getCurrencyMoneyAndFee() {
            return currencyMoneyAndFee;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public String getName() {
            return name;
        }

        public boolean isRecharge() {
            return isRecharge;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public void setCurrencyFee(double currencyFee) {
            this.currencyFee = currencyFee;
        }

        public void setCurrencyMoney(double currencyMoney) {
            this.currencyMoney = currencyMoney;
        }

        public void setCurrencyMoneyAndFee(double currencyMoneyAndFee) {
            this.currencyMoneyAndFee = currencyMoneyAndFee;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRecharge(boolean recharge) {
            isRecharge = recharge;
        }

        public void setPrivateKey(String privateKey) {
            this.privateKey = privateKey;
        }

        public String getPrivateKey() {
            return privateKey;
        }

        public void setNotifyURL(String notifyURL) {
            this.notifyURL = notifyURL;
        }

        public String getNotifyURL() {
            return notifyURL;
        }

        public void setRateWastage(String rateWastage) {
            this.rateWastage = rateWastage;
        }

        public String getRateWastage() {
            return rateWastage;
        }

        public String getRmbMoney() {
            return rmbMoney;
        }

        public void setRmbMoney(String rmbMoney) {
            this.rmbMoney = rmbMoney;
        }
    }

    /**
     * Holds only public string fields; a PaymentsBean refers to this type through its
     * payClientInfo field.
     */
    public static class PayClientInfo{
        public String clientAccount;
        public String clientId;
        public String clientKey;
        public String signType;
        public String appId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPackageNo() {
        return packageNo;
    }

    public List<PaymentsBean> getPaymentList() {
        return paymentList;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPackageNo(String packageNo) {
        this.packageNo = packageNo;
    }

    public void setPaymentList(List<PaymentsBean> paymentList) {
        this.paymentList = paymentList;
    }

    public void setBalanceCurrencyMoney(double balanceCurrencyMoney) {
        this.balanceCurrencyMoney = balanceCurrencyMoney;
    }

    public double getBalanceCurrencyMoney() {
        return balanceCurrencyMoney;
    }
}
