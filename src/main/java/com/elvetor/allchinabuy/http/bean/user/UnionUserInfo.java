/*
 * Promoter profile data: contact and name fields, application state, a DistributionUserBean with
 * earnings, balances and level progress, and optional withdrawal details. The outer class and both
 * nested classes implement Serializable, so the whole tree can go through Java serialization.
 */
package com.elvetor.allchinabuy.http.bean.user;

import java.io.Serializable;

public class UnionUserInfo implements Serializable {

    /**
     * applyType : 2  推广大使申请类型  1联系商务 2 绑定微信号
     * phoneCode : 86
     * alreadyApplied : 0   1有申请申请资格，0无申请资格
     * groupProperty : 1
     * groupName : Buyer
     * socialTypeText : 社交账号类型 QQ WeChat PayPal
     * restrict : null   用户限制申请(如：库管已申请，不能重复申请)
     * applyTypeText : 已申请
     * withdrawsInfo : null
     */

    public String userName;
    public String avatar;
    public int applyType;
    public DistributionUserBean distributionUser;
    public String phoneCode;
    public String phoneNo;
    public String cnName;
    public String enName;
    public String cnFamilyName;
    public String enFamilyName;
    public int alreadyApplied;
    public int groupProperty;
    public String groupName;
    public String socialTypeText;
    public String socialAccount;
    public String restrict;
    public String applyTypeText;
    /**
     * Stays null when no withdrawal details are set, as the sample's null shows; check it before
     * reading the bank fields.
     */
    public UnionUserInfo.WithdrawsInfo withdrawsInfo;

    /**
     * Static nested, so it can be created without a UnionUserInfo; it shares its simple name with
     * the one in UnionUserLevelBean but has different fields.
     */
    public static class DistributionUserBean implements Serializable {
        /**
         * memberLevel : 1
         * thisMonthEstimate : 0.01
         * thisMonthSettlement : 0.02
         * lastMonthSettlement : 0.02
         * createTime : 1650685230000
         * balance : 7.5
         * blockedBalance : 7.99
         * nextIntegralValue : 5001
         * hasWithdrawsApply : 1
         * nextIntegralDiff : 5000
         * trackId : 0782
         */

        public int userId;
        public String userName;
        public int memberLevel;
        public double thisMonthEstimate;
        public double thisMonthSettlement;
        public double lastMonthSettlement;
        public long createTime;
        public double balance;
        public double blockedBalance;
        public int nextIntegralValue;
        public int hasWithdrawsApply;
        public int nextIntegralDiff;
        public String trackId;
    }

    /**
     * Non-static inner class: new instances need an enclosing UnionUserInfo, and serializing one
     * also serializes that enclosing object through the hidden outer reference.
     */
    public class WithdrawsInfo implements Serializable {
        /**
         * bankName :
         * bankAccount :
         * userName :
         * transLowAmount : 0
         * createTime : 0
         * updateTime : 0
         */

        public String bankName;
        public String bankAccount;
        public String userName;
        public double transLowAmount;
        public long createTime;
        public long updateTime;
    }
}
