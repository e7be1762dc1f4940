/*
 * One list of records: totalCount plus the items, each with its serial number, icon, pay type,
 * time and withdrawable amount.
 */
package com.elvetor.allchinabuy.http.bean.user;

import java.util.List;

/**
 * Top-up records whose money can be withdrawn.
 */
public class WithdrawalsListBean {

    public int totalCount;
    public List<MoneyRecordItemBean> list;

    public static class MoneyRecordItemBean {
        /**
         * The top-up's serial number, which a withdrawal names.
         */
        public String serialNo;
        public String recordTypeIconUrl;
        public String itemPayType;
        /**
         * Seconds.
         */
        public long recordTime;
        public double canWithDrawMoney;
    }
}
