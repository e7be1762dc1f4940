/*
 * Wraps the coupons shown to a user as an ArrayList of ShowCouponBean, each a coupon record with
 * private fields behind getters and setters. The class and its nested bean are Serializable, so a
 * list can travel whole through Java serialization. No method checks or derives a value: each
 * getter returns its stored field and each setter overwrites it.
 */
package com.elvetor.allchinabuy.http.bean.package2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CouponsList implements Serializable {


    /**
     * ShowCoupon : [{"CouponNo":"C000000421313Y","CouponId":"1","VipType":"VIP60","Status":1,"StartTime":1547017499,"EndTime":1549695898,"CouponType":1,"FeeRule":"管理费","CouponName":"基础空运专用优惠券","CouponDesc":"优惠1元","DiscountMoney":"1","CouponId":"空运头灯","CurrencySymbol":"$","DiscountMoneyCurrency":"0.14","BusinessRule":"1.适用国家:世界各地（除中国以外）\n2.适用产品类型:包税头灯\n3.适用计费规则:重量费、首重费、续重费\n4.优惠券使用时间段：整个月可以使用\n5.优惠券金额单位：USD\n6.仅在手机端使用\n7.优惠券不能转增，不能退换","UseScopeType":"","TableType":2,"Version":1,"AppEvent":"","AppLink":"","MaxAmount":"60.0","MinCharge":0,"DiscountPercent":"1.0","productType":1,"countryList":["1","3","5"],"routeList":["2","3","4","9","10","11","12"]}]
     */

    private ArrayList<ShowCouponBean> ShowCoupon;

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this object; it
     * stays null until a list is set.
     */
    public ArrayList<ShowCouponBean> getShowCoupon() {
        return ShowCoupon;
    }

    public void setShowCoupon(ArrayList<ShowCouponBean> ShowCoupon) {
        this.ShowCoupon = ShowCoupon;
    }

    /**
     * One shown coupon. The sample gives CouponId twice, as "1" and as text, but the class has a
     * single CouponId field, so only one of those values can be kept.
     */
    public static class ShowCouponBean implements Serializable {
        /**
         * CouponNo : C000000421313Y
         * CouponId : 1
         * VipType : VIP60
         * Status : 1
         * StartTime : 1547017499
         * EndTime : 1549695898
         * CouponType : 1
         * FeeRule : 管理费
         * CouponName : 基础空运专用优惠券
         * CouponDesc : 优惠1元
         * DiscountMoney : 1
         * CouponId : 空运头灯
         * CurrencySymbol : $
         * DiscountMoneyCurrency : 0.14
         * BusinessRule : 1.适用国家:世界各地（除中国以外）
         * 2.适用产品类型:包税头灯
         * 3.适用计费规则:重量费、首重费、续重费
         * 4.优惠券使用时间段：整个月可以使用
         * 5.优惠券金额单位：USD
         * 6.仅在手机端使用
         * 7.优惠券不能转增，不能退换
         * UseScopeType :
         * TableType : 2
         * Version : 1
         * AppEvent :
         * AppLink :
         * MaxAmount : 60.0
         * MinCharge : 0
         * DiscountPercent : 1.0
         * productType : 1
         * countryList : ["1","3","5"]
         * routeList : ["2","3","4","9","10","11","12"]
         */

        private String CouponNo;
        private String CouponId;
        private String VipType;
        /**
         * Status, CouponType, TableType and Version are plain int codes with no checks; an absent
         * key leaves them at 0.
         */
        private int Status;
        private long StartTime;
        /**
         * StartTime and EndTime are raw longs. In the sample, EndTime minus StartTime is
         * 1549695898 − 1547017499 = 2678399, in whatever unit the source uses, and nothing here
         * checks that the end follows the start.
         */
        private long EndTime;
        private int CouponType;
        private String FeeRule;
        private String CouponName;
        private String CouponDesc;
        /**
         * DiscountMoney is a float, while DiscountMoneyCurrency, MaxAmount, MinCharge and
         * DiscountPercent are doubles. The sample sends several of them as strings such as "1" and
         * "60.0", so filling them relies on the parser turning numeric text into numbers.
         */
        private float DiscountMoney;
        private String CurrencySymbol;
        private double DiscountMoneyCurrency;
        /**
         * In the sample, its numbered rules sit in one string separated by \n characters, so
         * display code receives the line breaks inside the value.
         */
        private String BusinessRule;
        private String UseScopeType;
        private int TableType;
        private int Version;
        private String AppEvent;
        private String AppLink;
        private double MaxAmount;
        private double MinCharge;
        private double DiscountPercent;
        /**
         * productType, countryList and routeList are public with no getters or setters, unlike the
         * private fields above, so they are read and written directly.
         */
        public int productType;
        /**
         * Ids arrive as strings, as in ["1","3","5"], so matching them against int ids needs
         * conversion.
         */
        public List<String> countryList;
        public List<String> routeList;

        public String getCouponNo() {
            return CouponNo;
        }

        public String getCouponId() {
            return CouponId;
        }

        public String getVipType() {
            return VipType;
        }

        public int getStatus() {
            return Status;
        }

        public long getStartTime() {
            return StartTime;
        }

        public long getEndTime() {
            return EndTime;
        }

        public int getCouponType() {
            return CouponType;
        }

        public String getFeeRule() {
            return FeeRule;
        }

        public String getCouponName() {
            return CouponName;
        }

        public String getCouponDesc() {
            return CouponDesc;
        }

        /**
         * Returns the float as stored; widening it to double for sums with the double fields
         * carries the float rounding, so 0.1f becomes 0.10000000149011612.
         */
        public float getDiscountMoney() {
            return DiscountMoney;
        }


        public String getCurrencySymbol() {
            return CurrencySymbol;
        }

        public double getDiscountMoneyCurrency() {
            return DiscountMoneyCurrency;
        }

        public String getBusinessRule() {
            return BusinessRule;
        }

        public String getUseScopeType() {
            return UseScopeType;
        }

        public int getTableType() {
            return TableType;
        }

        public int getVersion() {
            return Version;
        }

        public String getAppEvent() {
            return AppEvent;
        }

        public String getAppLink() {
            return AppLink;
        }

        public double getMaxAmount() {
            return MaxAmount;
        }

        public double getMinCharge() {
            return MinCharge;
        }

        public double getDiscountPercent() {
            return DiscountPercent;
        }



        /**
         * Each setter only assigns, so null, negative or out-of-range values are accepted as
         * given.
         */
        public void setCouponNo(String CouponNo) {
            this.CouponNo = CouponNo;
        }

        public void setCouponId(String CouponId) {
            this.CouponId = CouponId;
        }

        public void setVipType(String VipType) {
            this.VipType = VipType;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public void setStartTime(long StartTime) {
            this.StartTime = StartTime;
        }

        public void setEndTime(long EndTime) {
            this.EndTime = EndTime;
        }

        public void setCouponType(int CouponType) {
            this.CouponType = CouponType;
        }

        public void setFeeRule(String FeeRule) {
            this.FeeRule = FeeRule;
        }

        public void setCouponName(String CouponName) {
            this.CouponName = CouponName;
        }

        public void setCouponDesc(String CouponDesc) {
            this.CouponDesc = CouponDesc;
        }

        public void setDiscountMoney(float DiscountMoney) {
            this.DiscountMoney = DiscountMoney;
        }


        public void setCurrencySymbol(String CurrencySymbol) {
            this.CurrencySymbol = CurrencySymbol;
        }

        public void setDiscountMoneyCurrency(double DiscountMoneyCurrency) {
            this.DiscountMoneyCurrency = DiscountMoneyCurrency;
        }

        public void setBusinessRule(String BusinessRule) {
            this.BusinessRule = BusinessRule;
        }

        public void setUseScopeType(String UseScopeType) {
            this.UseScopeType = UseScopeType;
        }

        public void setTableType(int TableType) {
            this.TableType = TableType;
        }

        public void setVersion(int Version) {
            this.Version = Version;
        }

        public void setAppEvent(String AppEvent) {
            this.AppEvent = AppEvent;
        }

        public void setAppLink(String AppLink) {
            this.AppLink = AppLink;
        }

        public void setMaxAmount(double MaxAmount) {
            this.MaxAmount = MaxAmount;
        }

        public void setMinCharge(double MinCharge) {
            this.MinCharge = MinCharge;
        }

        public void setDiscountPercent(double DiscountPercent) {
            this.DiscountPercent = DiscountPercent;
        }


    }
}
