/*
 * Carries the coupons offered at order confirmation: a float currency rate and symbol, then a list
 * of coupons. Each coupon holds its own ids, number, long expiry and fetch times, status and
 * version text. Each also has a nested info object with amounts, a minimum charge, a rule, a type
 * and naming text. All three classes implement Serializable, so the whole graph can be written by
 * Java object serialization. Every method is a plain getter or setter.
 */
package com.elvetor.allchinabuy.http.bean.daigou;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable works only if every non-transient field is serializable too. String and ArrayList
 * are, and CouponListBean must be, which is why it also implements the interface.
 */
public class OrderConfirmCouponBean implements Serializable {

    /**
     * A float rate. Multiplying a double amount by it widens the float to double first, so the
     * result carries the float's rounding.
     */
    private float currencyRate;
    private String currencySymbol;
    /**
     * Declared as ArrayList, a serializable class, rather than List. Switching the field to an
     * interface type still compiles, but the runtime list must still be serializable.
     */
    private ArrayList<CouponListBean> couponList;

    public float getCurrencyRate() {
        return currencyRate;
    }

    public void setCurrencyRate(float currencyRate) {
        this.currencyRate = currencyRate;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public ArrayList<CouponListBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(ArrayList<CouponListBean> couponList) {
        this.couponList = couponList;
    }

    /**
     * Must stay Serializable, or writing an OrderConfirmCouponBean with a non-empty couponList
     * throws NotSerializableException.
     */
    public static class CouponListBean implements Serializable {

        private long id;
        /**
         * Null when absent, so callers reading amounts must check it before calling its getters.
         */
        private CouponInfoBean couponInfo;
        private String userId;
        private String couponId;
        private String couponNo;
        /**
         * Long values default to 0 when not set. No method here compares them with the current
         * time.
         */
        private long effectiveDateTo;
        private String status;
        private String version;
        /**
         * Under the get-prefix convention, the field name getTime produces the accessor name
         * getGetTime.
         */
        private long getTime;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public CouponInfoBean getCouponInfo() {
            return couponInfo;
        }

        public void setCouponInfo(CouponInfoBean couponInfo) {
            this.couponInfo = couponInfo;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getCouponNo() {
            return couponNo;
        }

        public void setCouponNo(String couponNo) {
            this.couponNo = couponNo;
        }


        public long getEffectiveDateTo() {
            return effectiveDateTo;
        }

        public void setEffectiveDateTo(long effectiveDateTo) {
            this.effectiveDateTo = effectiveDateTo;
        }


        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }


        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }


        public long getGetTime() {
            return getTime;
        }

        public void setGetTime(long getTime) {
            this.getTime = getTime;
        }

        /**
         * Serializable for the same reason as CouponListBean, since it is reached through the
         * couponInfo field of each coupon.
         */
        public static class CouponInfoBean implements Serializable {
            /**
             * amount and amountForeign are separate doubles. Nothing here derives one from the
             * other or from currencyRate.
             */
            private double amount;
            private double amountForeign;
            /**
             * Kept as a String, so comparing it with an order total needs parsing first.
             */
            private String minCharge;
            private String businessRule;
            private String type;
            private String productType;
            private String couponName;
            private String couponDesc;
            private String platform;

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public double getAmountForeign() {
                return amountForeign;
            }

            public void setAmountForeign(double amountForeign) {
                this.amountForeign = amountForeign;
            }

            public String getMinCharge() {
                return minCharge;
            }

            public void setMinCharge(String minCharge) {
                this.minCharge = minCharge;
            }

            public String getBusinessRule() {
                return businessRule;
            }

            public void setBusinessRule(String businessRule) {
                this.businessRule = businessRule;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getProductType() {
                return productType;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }

            public String getCouponName() {
                return couponName;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public String getPlatform() {
                return platform;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public String getCouponDesc() {
                return couponDesc;
            }

            public void setCouponDesc(String couponDesc) {
                this.couponDesc = couponDesc;
            }

        }
    }
}
