/*
 * Holds the nested WithDrawItemsBean: one application with its time, pay type, amount, status code
 * and status text.
 */
package com.elvetor.allchinabuy.http.bean.user;

/**
 * Withdrawal applications.
 */
public class WithdrawalsRecordBean {

    public static class WithDrawItemsBean {
        /**
         * Seconds.
         */
        public long addTime;
        public String itemPayTypeName;
        public float drawMoney;
        /**
         * 0 to 4; only 0 can be cancelled.
         */
        public int drawStatus;
        public String itemDrawStatus;
    }
}
