package com.elvetor.allchinabuy.http.bean.user;

/**
 * Top-up records whose money can be withdrawn.
 */
public class WithdrawalsListBean {

    public static class MoneyRecordItemBean {
        public String recordTypeIconUrl;
        public String itemPayType;
        /**
         * Seconds.
         */
        public long recordTime;
        public double canWithDrawMoney;
    }
}
